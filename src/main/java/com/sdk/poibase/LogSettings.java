/*
 * Public mutable flag, on by default; any code may change it.
 */
package com.sdk.poibase;

/**
 * The switch for local log saving.
 */
public class LogSettings {

    public static boolean enabled = true;
}
