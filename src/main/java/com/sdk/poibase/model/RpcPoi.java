/*
 * POI wrapper whose base info is checked for usable coordinates.
 */
package com.sdk.poibase.model;

import java.io.Serializable;

public class RpcPoi implements Serializable {

    public RpcPoiBaseInfo base_info;

    /**
     * True when the base info carries usable coordinates: within range and not (0, 0).
     */
    public boolean hasValidPoi() {
        // Example: lat 91 fails the range test, (0, 0) fails the last test, and (30, 120) passes.
        return base_info != null
                && Math.abs(base_info.lat) <= 90 && Math.abs(base_info.lng) <= 180
                && !(base_info.lat == 0 && base_info.lng == 0);
    }
}
