package com.kf.sdk.resources;

public final class BuildConfig {
  public static final String sdkName = "kf";
  public static final String packageName = "com.kf.sdk.resources";
  public static final String flavor = "kfArmAll";
  public static final String sdkVersion = "1.0";
  public static final int resourceVersion = 1;
  public static final String channelCode = "hh";
  public static final String buildType = "release";
  public static final String abiFilter = "armAll";
  public static final String moduleName = "kf";

  public static final boolean debug = false;
}
