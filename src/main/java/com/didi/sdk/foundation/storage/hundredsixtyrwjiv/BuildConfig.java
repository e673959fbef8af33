package com.didi.sdk.foundation.storage.hundredsixtyrwjiv;

/**
 * Build configuration constants of the storage module.
 */
public final class BuildConfig {

    public static final boolean debug = false;

    public static final String buildType = "release";

    public static final String flavor = "armAll";

    public static final String fullFlavor = "kfArmAll";

    public static final int versionCode = 1;

    public static final String versionName = "1.0";

    public static final String apiPackage = "com.didi.sdk.foundation.storage.api";

    public static final String channel = "kf";

    public static final String channelPrefix = "kf";

    public static final String tagPrefix = "hh";
}
