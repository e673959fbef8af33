/*
 * Tags a BaseTrip with the empty Marker interface and adds no behaviour of its own.
 */
package com.didi.nav.sdk.driver.component.trip;

import com.didi.nav.sdk.common.model.TripParams;

public class DriverTrip extends com.didi.nav.sdk.driver.order.trip.BaseTrip
        implements TripCallbacks.Marker {

    public DriverTrip(final TripParams committedOrder) {
        // Passes the order parameters unchanged to BaseTrip.
        super(committedOrder);
    }
}
