/*
 * Namespace for the Order view, which exposes only its integer service type.
 */
package com.didi.sdk.business.api;

public interface OrderServiceProvider {

    /** An order as the order module sees it. */
    interface Order {
        int getServiceType();
    }
}
