/*
 * Converts density-independent pixels to whole pixels with the app's display metrics; the cast
 * truncates, so 1.5 dp at density 2.75 gives 4.125 and returns 4.
 */
package com.cydevex.app.utils;

import android.util.TypedValue;

import com.cydevex.app.app.App;

public abstract class DimenUtils {
    public static int dpToPx(float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp,
                App.getApp().getResources().getDisplayMetrics());
    }
}
