package com.didi.sdk.business.api;

/** The app's theme colours: the brand colour unless the host sets another. */
public final class ThemeConfig {

    private static final ThemeConfig INSTANCE = new ThemeConfig();

    private volatile String primaryColor = "#46648C";

    public static ThemeConfig getInstance() {
        return INSTANCE;
    }

    /** #RRGGBB or #AARRGGBB. */
    public String getPrimaryColor() {
        return primaryColor;
    }

    public void setPrimaryColor(String color) {
        primaryColor = color;
    }
}
