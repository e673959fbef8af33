// Stand-in for the Apollo remote-toggle SDK: the experiment params of a local toggle.
package com.didichuxing.apollo.sdk;

import java.util.Map;

public final class Experiment {

    private final Map<String, ?> params;

    Experiment(Map<String, ?> params) {
        this.params = params;
    }

    /** The stored param when present, else the default. */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.get(key);
        return value == null ? defaultValue : (T) value;
    }

    public <T> T hundredsixtyrwjiv(String key, T defaultValue) {
        return getParam(key, defaultValue);
    }
}
