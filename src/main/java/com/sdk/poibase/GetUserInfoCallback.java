/*
 * Host-implemented getters for the current login state.
 */
package com.sdk.poibase;

/**
 * Supplied by the host: the logged-in token and user id, or null / "" when logged out.
 */
public interface GetUserInfoCallback {

    String getToken();

    String getUserId();
}
