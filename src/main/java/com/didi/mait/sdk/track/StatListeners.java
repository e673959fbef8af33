/*
 * Keeps at most one event listener per id in a concurrent map and forwards tracked events to it.
 * register keeps the first non-null listener for an id and ignores later ones, and dispatch does
 * nothing when no listener is registered.
 */
package com.didi.mait.sdk.track;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class StatListeners {

    public interface Listener {
        void onEvent(String event, Map<String, Object> values);
    }

    private static Map<String, Listener> listeners = new ConcurrentHashMap<>();

    public static void register(String id, Listener listener) {
        if (!listeners.containsKey(id) && listener != null) {
            listeners.put(id, listener);
        }
    }

    public static void dispatch(String id, String event, Map<String, Object> values) {
        Listener listener = listeners.get(id);
        if (listener != null) {
            listener.onEvent(event, values);
        }
    }
}
