/*
 * Fixed build constants for the sign package: a release, non-debug build with version code 1 and
 * name 1.0.
 */
package com.didi.payment.sign;

public final class SignBuildConfig {
  public static final String PACKAGE_NAME = "com.didi.payment.sign";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
  public static final int VERSION_CODE = 1;
  public static final String VERSION = "1.0";
}
