/*
 * A NetworkStateListener given to registerListener gets both state calls; unregisterListener takes
 * that same instance back.
 */
package com.didichuxing.tracklib.cache.network;

/** Tells listeners when the network comes and goes. */
public interface INetworkManager {

    interface NetworkStateListener {
        void onAvailable();

        void onUnavailable();
    }

    void registerListener(NetworkStateListener listener);

    void unregisterListener(NetworkStateListener listener);
}
