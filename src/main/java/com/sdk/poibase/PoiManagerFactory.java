/*
 * Lazily builds one PoiManager; the synchronized getter makes concurrent first calls share it, and
 * every later call returns it.
 */
package com.sdk.poibase;

import android.content.Context;

/**
 * Hands out the process-wide PoiManager, built on first use.
 */
public class PoiManagerFactory {

    private static PoiManager manager;

    public static synchronized PoiManager getManager(Context appCtx, boolean isNotifyDelegate) {
        if (manager == null) {
            manager = new PoiManager() {
            };
        }
        return manager;
    }
}
