/*
 * Caches one instance per class, built through its no-argument constructor even when that
 * constructor is private, and shares it until removed or cleared.
 */
package com.kf.universal.base.instance;

import java.lang.reflect.Constructor;
import java.util.concurrent.ConcurrentHashMap;

public class InstanceManager {
    private static final ConcurrentHashMap<Class<?>, Object> instances = new ConcurrentHashMap<>();

    @SuppressWarnings("unchecked")
    public static <T> T getInstance(Class<T> clazz) {
        Object instance = instances.get(clazz);
        if (instance != null) {
            return (T) instance;
        }
        // Locking on the class and checking again stops two threads from both constructing an
        // instance.
        synchronized (clazz) {
            instance = instances.get(clazz);
            if (instance != null) {
                return (T) instance;
            }
            try {
                Constructor<T> declaredConstructor = clazz.getDeclaredConstructor();
                declaredConstructor.setAccessible(true);
                instance = declaredConstructor.newInstance();
                instances.put(clazz, instance);
            } catch (Exception e) {
            }
        }
        // Null when construction failed; nothing is cached, so the next call tries again.
        return (T) instance;
    }

    /**
     * The next getInstance call then builds a fresh object.
     */
    public static void removeInstance(Class<?> clazz) {
        instances.remove(clazz);
    }

    public static void clearInstances() {
        instances.clear();
    }
}
