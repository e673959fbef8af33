/*
 * Holds one static user agent string, built from the OS release when the class loads.
 */
package com.didi.mait.sdk;

import android.os.Build;

/**
 * Entry point of the Mait SDK. userAgent is sent as "ua" with every stat report.
 */
public class Mait {

    public static String userAgent = "Mait/1.0.0 Android/" + Build.VERSION.RELEASE;
}
