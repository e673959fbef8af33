// Stand-in for the Apollo remote-toggle SDK: the experiment params of a local toggle.
package com.didichuxing.apollo.sdk;

import java.util.Map;

public final class Experiment {

    private final Map<String, ?> params;

    Experiment(Map<String, ?> params) {
        this.params = params;
    }

    /** The stored param when present and of the default's type, else the default. */
    @SuppressWarnings("unchecked")
    public <T> T getParam(String key, T defaultValue) {
        Object value = params.get(key);
        if (value == null || (defaultValue != null && !defaultValue.getClass().isInstance(value))) {
            return defaultValue;
        }
        return (T) value;
    }

    public <T> T hundredsixtyrwjiv(String key, T defaultValue) {
        return getParam(key, defaultValue);
    }
}
