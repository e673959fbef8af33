/*
 * Compile-time build metadata for this package, covering version code and name, application
 * identifier and release flags, which callers inline when compiled.
 */
package com.didichuxing.security.model.config;

public final class Constants {
  public static final int VERSION_CODE = 1;

  public static final String APPLICATION_ID = "com.didichuxing.security.model.doorgod";

  /**
   * Deprecated alias holding the same value as APPLICATION_ID.
   */
  @Deprecated
  public static final String APPLICATION_ID_LEGACY = "com.didichuxing.security.model.doorgod";

  public static final String VERSION_NAME = "1.0.3";
  public static final boolean DEBUG = false;
  public static final String BUILD_TYPE = "release";
  public static final String FLAVOR = "";
}
