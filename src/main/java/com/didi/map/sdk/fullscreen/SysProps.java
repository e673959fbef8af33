/*
 * get makes a fresh reflective lookup on every call, and has treats an empty result as absent.
 */
package com.didi.map.sdk.fullscreen;

import android.text.TextUtils;

/**
 * Reads system properties through the hidden android.os.SystemProperties API.
 */
final class SysProps {

    /**
     * "" when the property is missing or cannot be read.
     */
    static String get(String key) {
        // The receiver is null because SystemProperties.get is static.
        try {
            return (String) Class.forName("android.os.SystemProperties")
                    .getMethod("get", String.class).invoke(null, key);
        } catch (Throwable e) {
            return "";
        }
    }

    static boolean has(String key) {
        // A property set to the empty string counts as missing, the same as one that could not be
        // read.
        return !TextUtils.isEmpty(get(key));
    }
}
