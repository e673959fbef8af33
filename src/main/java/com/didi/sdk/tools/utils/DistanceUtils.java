/*
 * Measures the distance between two latitude/longitude points given in degrees, on a sphere.
 */
package com.didi.sdk.tools.utils;

public final class DistanceUtils {

    private static final double EARTH_RADIUS_M = 6371000;

    private DistanceUtils() {
    }

    /** Great-circle (haversine) distance in metres. */
    public static double getDistance(double lat1, double lng1, double lat2, double lng2) {
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2)) * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        // a is the haversine term, from 0 to 1. From (0,0) to (0,1) this gives about 111195 m, one
        // degree of arc on a sphere of radius 6371 km.
        return 2 * EARTH_RADIUS_M * Math.asin(Math.sqrt(a));
    }
}
