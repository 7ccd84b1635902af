// Stand-in for Google Places SDK: initialize does nothing; no Places client is offered.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private Places() {
    }

    public static void initialize(Context context, String apiKey) {
    }
}
