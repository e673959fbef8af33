/*
 * A stateless singleton; buildUrl only puts the https scheme in front of the host and path, with
 * no checks or encoding.
 */
package com.didi.sdk.business.api;

/** Builds API URLs; usable with no init, since AppParams reads it when it first loads. */
public final class ApiConfig {

    private static final ApiConfig INSTANCE = new ApiConfig();

    public static ApiConfig getInstance() {
        return INSTANCE;
    }

    public String buildUrl(String hostAndPath) {
        return "https://" + hostAndPath;
    }
}
