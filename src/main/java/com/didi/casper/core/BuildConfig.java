package com.didi.casper.core;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String applicationId = "com.didi.casper.core";
  public static final String buildType = "release";
}
