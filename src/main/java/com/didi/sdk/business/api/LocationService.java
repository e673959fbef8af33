/*
 * Reads the GPS provider's last known fix through the system LocationManager, reached via the app
 * context from ContextProviderService. It hands the fix out as an immutable LatLng pair, and one
 * shared instance serves all callers.
 */
package com.didi.sdk.business.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** The driver's latest GPS fix; null before any fix or without the location permission. */
public final class LocationService {

    private static final LocationService INSTANCE = new LocationService();

    public static LocationService getInstance() {
        return INSTANCE;
    }

    public LatLng getLastLocation() {
        LocationManager manager = (LocationManager) ContextProviderService.getInstance().getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        // getLastKnownLocation throws SecurityException without the location permission. It is
        // caught so callers get null, the same result as when no fix exists yet.
        try {
            Location fix = manager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
            return fix == null ? null : new LatLng(fix.getLatitude(), fix.getLongitude());
        } catch (SecurityException e) {
            return null;
        }
    }

    public static final class LatLng {
        public final double lat;
        public final double lng;

        public LatLng(double lat, double lng) {
            this.lat = lat;
            this.lng = lng;
        }
    }
}
