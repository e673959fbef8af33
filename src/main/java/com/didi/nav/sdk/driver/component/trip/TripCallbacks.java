/*
 * Groups two empty tag interfaces and a no-argument change callback.
 */
package com.didi.nav.sdk.driver.component.trip;

public interface TripCallbacks {

    interface Marker {
    }

    interface TripTag {
    }

    interface Listener {
        void onChanged();
    }
}
