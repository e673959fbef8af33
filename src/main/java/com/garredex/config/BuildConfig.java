package com.garredex.config;

public final class BuildConfig {
  @Deprecated
  public static final String packageNameAlias = "com.qiyi.garredex";
  public static final String packageName = "com.qiyi.garredex";
  public static final String flavor = "";
  public static final String versionName = "1.0";
  public static final int versionCode = 1;
  public static final String buildType = "release";

  public static final boolean debug = false;
}
