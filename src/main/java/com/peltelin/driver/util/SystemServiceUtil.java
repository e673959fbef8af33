/*
 * Null-tolerant wrapper for Context.getSystemService; callers still cast the Object result.
 */
package com.peltelin.driver.util;

import android.content.Context;

public final class SystemServiceUtil {

    private SystemServiceUtil() {
    }

    /** The named system service, or null when the context is null or the lookup throws. */
    public static Object getSystemService(Context context, String name) {
        if (context == null) {
            return null;
        }
        try {
            return context.getSystemService(name);
        } catch (Exception e) {
            return null;
        }
    }
}
