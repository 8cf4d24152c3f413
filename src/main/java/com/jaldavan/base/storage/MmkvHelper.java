package com.jaldavan.base.storage;

import com.google.gson.Gson;
import com.tencent.mmkv.MMKV;

/**
 * Key-value storage over the default MMKV store (MMKV.initialize must have run). Objects are kept
 * as Gson JSON strings.
 */
public class MmkvHelper {
    private static MmkvHelper instance;
    private final Gson gson = new Gson();

    private MmkvHelper() {
    }

    public static synchronized MmkvHelper getInstance() {
        if (instance == null) {
            instance = new MmkvHelper();
        }
        return instance;
    }

    public MMKV getMmkv() {
        return MMKV.defaultMMKV();
    }

    /**
     * Stores the object as JSON; null is stored as "null", which reads back as null.
     */
    public void putObject(String key, Object object) {
        getMmkv().encode(key, gson.toJson(object));
    }

    /**
     * Returns null when nothing is stored under the key.
     */
    public <T> T getObject(String key, Class<T> type) {
        String json = getMmkv().decodeString(key, null);
        if (json == null) {
            return null;
        }
        return gson.fromJson(json, type);
    }
}
