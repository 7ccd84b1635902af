// Stand-in for Google Places SDK: initialize records the application context and API key; no Places client is offered.
package com.google.android.libraries.places.api;

import android.content.Context;

public final class Places {
    private static Context sContext;
    private static String sApiKey;

    private Places() {
    }

    public static synchronized void initialize(Context context, String apiKey) {
        if (context == null) throw new NullPointerException("Context must not be null.");
        if (apiKey == null || apiKey.isEmpty()) throw new IllegalArgumentException("API Key must not be null or empty.");
        sContext = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        sApiKey = apiKey;
    }
}
