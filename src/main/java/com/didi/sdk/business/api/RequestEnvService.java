/*
 * Singleton that hands out the driver API base URL. It reads AppParams.driverApiBaseUrl anew on
 * every call, so later changes to that field are seen.
 */
package com.didi.sdk.business.api;

import com.didi.sdk.business.core.home.util.AppParams;

public final class RequestEnvService {

    private static final RequestEnvService INSTANCE = new RequestEnvService();

    public static RequestEnvService getInstance() {
        return INSTANCE;
    }

    public String getApiV1DriverUrl() {
        return AppParams.driverApiBaseUrl;
    }
}
