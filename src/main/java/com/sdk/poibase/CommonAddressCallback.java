/*
 * Empty marker interface; it declares no methods to implement.
 */
package com.sdk.poibase;

public interface CommonAddressCallback {
}
