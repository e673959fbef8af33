/*
 * Serializable order record; the id starts as an empty string and the destination as (0, 0).
 */
package com.peltelin.driver.order_serving.serving.model;

import java.io.Serializable;

/**
 * Serving-order model.
 */
public class NOrderInfo implements Serializable {

    public String mOrderId = "";

    public double mToLat;

    public double mToLng;

    /** The end-charge monitor watches the way to a destination, so the order must have one. */
    public boolean supportEndChargeMonitor() {
        // Example: (0, 120) counts as no destination and returns false.
        return mToLat != 0 && mToLng != 0;
    }
}
