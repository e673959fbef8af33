/*
 * Getter pair the tracking code reads for the key and secret.
 */
package com.didichuxing.tracklib;

/**
 * Supplied by the host: the gateway credentials.
 */
public interface ITrackerContext {

    String getAppKey();

    String getAppSecret();
}
