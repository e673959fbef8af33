/*
 * Empty holder class; the private constructor blocks any instantiation.
 */
package com.didi.sdk.business.pay.api;

public final class PayConstants {
    private PayConstants() {
    }
}
