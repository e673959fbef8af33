// Stand-in for the foundation inject SDK: a static type -> instance registry filled by the host at start.
package com.didichuxing.foundation.inject;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public final class Injector<T> {

    private static final Map<Class<?>, Object> REGISTRY = Collections.synchronizedMap(new HashMap<>());

    private final Class<T> type;

    private Injector(Class<T> type) {
        this.type = type;
    }

    public static <T> Injector<T> create(Class<T> type) {
        return new Injector<>(type);
    }

    public static <T> void register(Class<T> type, T instance) {
        REGISTRY.put(type, instance);
    }

    /** The registered instance, or null when none is. */
    public T get() {
        return type.cast(REGISTRY.get(type));
    }
}
