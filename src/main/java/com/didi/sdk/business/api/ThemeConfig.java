/*
 * Singleton whose getPrimaryColor returns one fixed hex colour string in #RRGGBB form, the same on
 * every call.
 */
package com.didi.sdk.business.api;

/** The app's theme colours. */
public final class ThemeConfig {

    private static final ThemeConfig INSTANCE = new ThemeConfig();

    public static ThemeConfig getInstance() {
        return INSTANCE;
    }

    /** The brand colour. */
    public String getPrimaryColor() {
        return "#46648C";
    }
}
