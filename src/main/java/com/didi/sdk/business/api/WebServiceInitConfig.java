/*
 * Contract the host implements to hand the web container its mode-setting and online services,
 * both of which are empty marker types.
 */
package com.didi.sdk.business.api;

/** Business services the web container needs. */
public interface WebServiceInitConfig {

    interface ModeSettingService {
    }

    interface OnlineService {
    }

    ModeSettingService provideModeSettingService();

    OnlineService provideOnlineService();
}
