/*
 * A trip built from TripParams; the constructor does not keep them.
 */
package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.model.TripParams;

public class BaseTrip {

    public BaseTrip(TripParams tripParams) {
    }
}
