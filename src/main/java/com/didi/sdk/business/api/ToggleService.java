/*
 * Reduces an Apollo toggle to its allow flag, wrapped in an immutable State. The caller's
 * defaultValue is what Apollo falls back to.
 */
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;

/** Feature switches from the app's toggle store. */
public final class ToggleService {

    private static final ToggleService INSTANCE = new ToggleService();

    public static ToggleService getInstance() {
        return INSTANCE;
    }

    public State getToggle(String name, boolean defaultValue) {
        return new State(Apollo.getToggle(name, defaultValue).allow());
    }

    public static final class State {
        private final boolean enabled;

        /**
         * Package-private, so only getToggle creates a State.
         */
        State(boolean enabled) {
            this.enabled = enabled;
        }

        public boolean isEnabled() {
            return enabled;
        }
    }
}
