/*
 * Picks the package name of the brand's own app store, checking Xiaomi, Vivo, Huawei, Meizu and
 * Oppo in that order; any other brand yields null, which callers must handle.
 */
package com.cydevex.app.utils;

public abstract class MarketResolver {
    public static String getMarketPackage() {
        if (BrandUtils.isXiaomi()) {
            return "com.xiaomi.market";
        } else if (BrandUtils.isVivo()) {
            return "com.bbk.appstore";
        } else if (BrandUtils.isHuawei()) {
            return "com.huawei.appmarket";
        } else if (BrandUtils.isMeizu()) {
            return "com.meizu.mstore";
        } else if (BrandUtils.isOppo()) {
            return "com.oppo.market";
        } else {
            return null;
        }
    }
}
