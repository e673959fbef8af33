/*
 * A singleton holding the config given to init. getStorage opens a private SharedPreferences file
 * by name from the config's application on every call.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.SharedPreferences;

/** Key-value stores over SharedPreferences, set up once at startup. */
public final class KVStorageService {

    private static final KVStorageService INSTANCE = new KVStorageService();

    /**
     * volatile, so a config set by init on one thread is visible to getStorage on other threads.
     */
    private volatile KVStorageConfig config;

    public static KVStorageService getInstance() {
        return INSTANCE;
    }

    public void init(KVStorageConfig config) {
        this.config = config;
    }

    public KVStorageConfig getConfig() {
        return config;
    }

    public SharedPreferences getStorage(String name) {
        // init must run first, because this line reads config directly.
        return config.getApplication().getSharedPreferences(name, Context.MODE_PRIVATE);
    }
}
