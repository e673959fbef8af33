/*
 * Checks that a DriverTrip built from default TripParams implements TripCallbacks.Marker; the
 * Object cast keeps the instanceof legal at compile time.
 */
package com.didi.nav.sdk.driver.component.trip;

import static org.junit.Assert.assertTrue;

import com.didi.nav.sdk.common.model.TripParams;

import org.junit.Test;

public class DriverTripTest {

    @Test
    public void driverTripIsMarked() {
        assertTrue((Object) new DriverTrip(new TripParams()) instanceof TripCallbacks.Marker);
    }
}
