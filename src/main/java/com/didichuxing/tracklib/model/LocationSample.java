package com.didichuxing.tracklib.model;

/**
 * A location fix taken at timeStamp.
 */
public class LocationSample implements TimestampedItem {

    private final long timeStamp;
    public final double lat;
    public final double lng;

    public LocationSample(long timeStamp, double lat, double lng) {
        this.timeStamp = timeStamp;
        this.lat = lat;
        this.lng = lng;
    }

    @Override
    public long getTimeStamp() {
        return timeStamp;
    }
}
