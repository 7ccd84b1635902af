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

    public static final boolean isFirstLaunch() {
        return store.decodeBool("isFirst", false);
    }

    public static final void setFirstLaunch(boolean isFirst) {
        store.encode("isFirst",isFirst);
    }
}
