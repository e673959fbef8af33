/*
 * Singleton that returns the Apollo Toggle object for a name, passing false as the fallback to
 * Apollo.getToggle.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.Toggle;

/** Toggles with their experiment params, from the app's toggle store; an unknown toggle is off. */
public final class ToggleManager {

    private static final ToggleManager INSTANCE = new ToggleManager();

    public static ToggleManager getInstance() {
        return INSTANCE;
    }

    public Toggle getToggle(String name) {
        return Apollo.getToggle(name, false);
    }
}
