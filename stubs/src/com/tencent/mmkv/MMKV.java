// Stand-in for MMKV: an in-memory key-value store per id (not persisted), usable without initialize().
package com.tencent.mmkv;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class MMKV {
    private static final String DEFAULT_ID = "mmkv.default";
    private static final Map<String, MMKV> INSTANCES = new HashMap<>();
    private final Map<String, Object> values = new ConcurrentHashMap<>();

    private MMKV() {
    }

    public static MMKV defaultMMKV() {
        return mmkvWithID(DEFAULT_ID);
    }

    public static synchronized MMKV mmkvWithID(String mmapID) {
        MMKV kv = INSTANCES.get(mmapID);
        if (kv == null) {
            kv = new MMKV();
            INSTANCES.put(mmapID, kv);
        }
        return kv;
    }

    public boolean encode(String key, boolean value) {
        values.put(key, value);
        return true;
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        Object v = values.get(key);
        return v instanceof Boolean ? (Boolean) v : defaultValue;
    }
}
