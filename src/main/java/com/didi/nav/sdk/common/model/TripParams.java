package com.didi.nav.sdk.common.model;

/**
 * The committed order's trip parameters.
 */
public class TripParams {
}
