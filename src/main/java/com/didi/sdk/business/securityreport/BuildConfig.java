package com.didi.sdk.business.securityreport;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String APPLICATION_ID = "com.didi.sdk.business.securityreport";
  public static final String BUILD_TYPE = "release";
  public static final String KF_TAG = "kf";
  public static final String CHANNEL = "kf";
  public static final String FLAVOR = "armAll";
  public static final int VERSION_CODE = 1;
  public static final String VERSION_NAME = "1.0";
  public static final String FLAVOR_CHANNEL = "kfArmAll";
  // Fields from default config.
  public static final String RESOURCE_PREFIX = "hh";
}
