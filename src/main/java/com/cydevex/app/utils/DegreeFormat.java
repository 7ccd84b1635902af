package com.cydevex.app.utils;

public abstract class DegreeFormat {
    public static String toDms(double decimal) {
        int degree = (int) decimal;
        double remainder = (decimal - degree) * 60;
        int minute = (int) remainder;
        double second = (remainder - minute) * 60;
        String formattedSecond = String.format("%.2f", Math.abs(second));
        return degree + "°" + Math.abs(minute) + "'" + formattedSecond + "\"";
    }
}
