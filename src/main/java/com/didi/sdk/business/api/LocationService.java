package com.didi.sdk.business.api;

import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

/** The driver's latest known fix (GPS or network, the newer one); null before any fix. */
public final class LocationService {

    private static final LocationService INSTANCE = new LocationService();

    public static LocationService getInstance() {
        return INSTANCE;
    }

    public LatLng getLastLocation() {
        LocationManager manager = (LocationManager) ContextProviderService.getInstance().getContext()
                .getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        for (String provider : new String[]{LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER}) {
            try {
                Location fix = manager.getLastKnownLocation(provider);
                if (fix != null && (best == null || fix.getTime() > best.getTime())) {
                    best = fix;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider
            }
        }
        return best == null ? null : new LatLng(best.getLatitude(), best.getLongitude());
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
