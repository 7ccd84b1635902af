/*
 * Keeps two flags in the default MMKV instance, which is taken once when the class loads, so MMKV
 * must be initialised before anything touches this class.
 */
package com.cydevex.app.utils;

import com.tencent.mmkv.MMKV;

public final class MmkvStore {

    public static final MmkvStore instance = new MmkvStore();
    public static final MMKV store = MMKV.defaultMMKV();

    public static final boolean isPermissionGranted() {
        return store.decodeBool("permission", false);
    }

    public static final void setPermissionGranted(boolean granted) {
        store.encode("permission", granted);
    }

    /**
     * The guide flag uses the key "isFirst" like AppConfig, but it lives in MMKV rather than
     * app_config, so the two values are independent and this one defaults to false.
     */
    public static final boolean isGuideDone() {
        return store.decodeBool("isFirst", false);
    }

    public static final void setGuideDone(boolean done) {
        store.encode("isFirst",done);
    }
}
