/*
 * Namespace interface whose only member is the Poi marker type, which has no methods.
 */
package com.didi.sdk.business.api;

public interface MapServiceProvider {

    /** A place on the map. */
    interface Poi {
    }
}
