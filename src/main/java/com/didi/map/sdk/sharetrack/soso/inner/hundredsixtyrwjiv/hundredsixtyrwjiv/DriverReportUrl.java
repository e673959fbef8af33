/*
 * Holds a package-private, mutable static base URL ending in a slash.
 */
package com.didi.map.sdk.sharetrack.soso.inner.hundredsixtyrwjiv.hundredsixtyrwjiv;

class DriverReportUrl {
    static String url = "https://tracking.example/driver/reportstatus/";
}
