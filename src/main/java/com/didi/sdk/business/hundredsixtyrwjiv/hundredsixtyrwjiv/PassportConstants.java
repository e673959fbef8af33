/*
 * Empty holder class; the private constructor blocks any instantiation.
 */
package com.didi.sdk.business.hundredsixtyrwjiv.hundredsixtyrwjiv;

public final class PassportConstants {

    private PassportConstants() {
    }
}
