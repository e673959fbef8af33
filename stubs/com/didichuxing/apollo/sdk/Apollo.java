// Stand-in for the Apollo remote-toggle SDK: one local in-memory toggle store; no network.
package com.didichuxing.apollo.sdk;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Apollo {

    private static final Map<String, Toggle> TOGGLES = new ConcurrentHashMap<>();

    private Apollo() {
    }

    /** The stored toggle, or one with the given default and no experiment when the name is unknown. */
    public static Toggle getToggle(String name, boolean defaultValue) {
        Toggle toggle = TOGGLES.get(name);
        return toggle != null ? toggle : new Toggle(defaultValue, null);
    }

    /** Sets a toggle locally (what a fetched config would do); params become its experiment's params. */
    public static void setToggle(String name, boolean allow, Map<String, ?> params) {
        TOGGLES.put(name, new Toggle(allow, params));
    }
}
