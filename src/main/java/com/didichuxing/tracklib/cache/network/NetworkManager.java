/*
 * Bridges platform connectivity callbacks to NetworkStateListener by wrapping each listener in its
 * own NetworkCallback, filed in a map keyed by that listener. Unregistering looks the callback up
 * by the same instance and hands it back to ConnectivityManager, so callers must pass the exact
 * object they registered. Both methods are synchronized, keeping the map and the platform
 * registrations in step.
 */
package com.didichuxing.tracklib.cache.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkRequest;

import java.util.HashMap;
import java.util.Map;

/** INetworkManager over a ConnectivityManager network callback. */
public final class NetworkManager implements INetworkManager {

    private final ConnectivityManager connectivityManager;
    private final Map<NetworkStateListener, ConnectivityManager.NetworkCallback> callbacks = new HashMap<>();

    public NetworkManager(Context context) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public synchronized void registerListener(final NetworkStateListener listener) {
        ConnectivityManager.NetworkCallback callback = new ConnectivityManager.NetworkCallback() {
            @Override
            public void onAvailable(Network network) {
                listener.onAvailable();
            }

            @Override
            public void onLost(Network network) {
                listener.onUnavailable();
            }
        };
        callbacks.put(listener, callback);
        // The callback fires per network, so with two networks up, losing one calls onUnavailable
        // while the other still serves.
        connectivityManager.registerNetworkCallback(new NetworkRequest.Builder().build(), callback);
    }

    @Override
    public synchronized void unregisterListener(NetworkStateListener listener) {
        connectivityManager.unregisterNetworkCallback(callbacks.remove(listener));
    }
}
