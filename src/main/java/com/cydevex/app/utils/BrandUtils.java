/*
 * Tells the device maker from Build.BRAND, ignoring case; MarketResolver uses these checks to pick
 * a store package.
 */
package com.cydevex.app.utils;

import android.os.Build;

public abstract class BrandUtils  {
    public static  boolean isXiaomi() {
        // Either brand string counts as Xiaomi.
        return Build.BRAND.equalsIgnoreCase("xiaomi") || Build.BRAND.equalsIgnoreCase("redmi");
    }

    public static  boolean isVivo() {
        return Build.BRAND.equalsIgnoreCase("vivo");
    }

    public static  boolean isHuawei() {
        return Build.BRAND.equalsIgnoreCase("huawei");
    }

    public static  boolean isMeizu() {
        return Build.BRAND.equalsIgnoreCase("meizu");
    }

    public static  boolean isOppo() {
        return Build.BRAND.equalsIgnoreCase("oppo");
    }
}
