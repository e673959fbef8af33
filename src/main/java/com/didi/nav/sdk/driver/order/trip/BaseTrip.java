package com.didi.nav.sdk.driver.order.trip;

import com.didi.nav.sdk.common.model.TripParams;

public class BaseTrip {

    protected final TripParams tripParams;

    public BaseTrip(TripParams tripParams) {
        this.tripParams = tripParams;
    }
}
