/*
 * Declares a member-less final class whose private constructor blocks outside instantiation.
 */
package com.didi.sdk.foundation.storage.hundredsixtyrwjiv;

public final class ConfigUtils {

    private ConfigUtils() {

    }
}
