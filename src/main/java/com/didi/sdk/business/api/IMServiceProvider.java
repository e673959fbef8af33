/*
 * Holds the order view that the IM module uses, which carries only a business type.
 */
package com.didi.sdk.business.api;

public interface IMServiceProvider {

    /** An order as the IM module sees it. */
    interface ImOrder {
        int getBusinessType();
    }
}
