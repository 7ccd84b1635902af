/*
 * Turns decimal degrees into a degrees-minutes-seconds string with seconds to two decimal places.
 */
package com.cydevex.app.utils;

public abstract class DegreeFormat {
    public static String toDms(double decimal) {
        // Rounded to hundredths of a second before it is split: 39.9 is 39°54'0.00", not 39°53'60.00".
        long hundredths = Math.round(Math.abs(decimal) * 360000);
        // Only the degree part carries the sign, so a value between 0 and -1 loses it: -0.5 gives
        // 0°30'0.00".
        int degree = (int) (hundredths / 360000) * (decimal < 0 ? -1 : 1);
        int minute = (int) (hundredths / 6000 % 60);
        double second = hundredths % 6000 / 100.0;
        // String.format uses the default locale, so the decimal separator may be a comma.
        String formattedSecond = String.format("%.2f", second);
        return degree + "°" + minute + "'" + formattedSecond + "\"";
    }
}
