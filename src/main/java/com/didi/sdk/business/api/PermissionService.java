/*
 * Singleton holding the last PermissionConfig given to init, readable through getConfig.
 */
package com.didi.sdk.business.api;

import android.os.Handler;
import android.os.Looper;

/** Sets up the permission module; the config's callback runs on the main thread after init returns. */
public final class PermissionService {

    private static final PermissionService INSTANCE = new PermissionService();

    private volatile PermissionConfig config;

    public static PermissionService getInstance() {
        return INSTANCE;
    }

    public void init(final PermissionConfig config) {
        this.config = config;
        // A null callback posts nothing.
        if (config.getCallback() != null) {
            // The lambda reads config.getCallback() again when it runs. Each init call posts its
            // own run, so calling init twice runs callbacks twice.
            new Handler(Looper.getMainLooper()).post(() -> config.getCallback().run());
        }
    }

    public PermissionConfig getConfig() {
        return config;
    }
}
