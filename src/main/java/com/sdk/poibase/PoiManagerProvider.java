/*
 * Static entry point for a PoiManager: it rejects a null context, initialises SystemUtil with it,
 * then asks PoiManagerFactory for the manager using the application context.
 */
package com.sdk.poibase;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

public class PoiManagerProvider {

    public static PoiManager getManager(Context context) {
        // Defaults isNotifyDelegate to false.
        return getManager(context, false);
    }

    public static PoiManager getManager(Context context, boolean isNotifyDelegate) {
        if (context == null) {
            throw new RuntimeException("context is null");
        } else {
            // 初始化util，为其装载context
            SystemUtil.init(context);
            // The factory gets the application context, not the context the caller passed in.
            return PoiManagerFactory.getManager(context.getApplicationContext(), isNotifyDelegate);
        }
    }

}
