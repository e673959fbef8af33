/*
 * Holds fixed build constants: debug off, release build type, and package name.
 */
package com.didi.onehybrid.wal;

public final class BuildInfo {
    public static final boolean DEBUG = false;
    public static final String BUILD_TYPE = "release";

    public static final String PACKAGE_NAME = "com.didi.onehybrid.wal";
}
