package com.didi.nav.sdk.driver.component.trip;

import static org.junit.Assert.assertTrue;

import com.didi.nav.sdk.common.model.TripParams;
import com.didi.nav.sdk.driver.order.trip.BaseTrip;

import org.junit.Test;

public class DriverTripTest {

    @Test
    public void driverTripIsMarkedBaseTrip() {
        Object trip = new DriverTrip(new TripParams());
        assertTrue(trip instanceof TripCallbacks.Marker && trip instanceof BaseTrip);
    }
}
