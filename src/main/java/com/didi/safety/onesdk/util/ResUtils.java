package com.didi.safety.onesdk.util;

import android.content.Context;

/** String resources through the application context given once by init. */
public class ResUtils {
    private static Context appContext;

    public static void init(Context context) {
        appContext = context.getApplicationContext();
    }

    public static String getString(int resId) {
        return appContext.getString(resId);
    }

    public static String getFormattedString(int resId, Object... args) {
        return appContext.getString(resId, args);
    }
}
