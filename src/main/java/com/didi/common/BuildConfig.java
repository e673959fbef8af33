package com.didi.common;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String applicationId = "com.didi.common";
  public static final String buildType = "release";
}
