/*
 * Records SDK lifecycle events (init, local and remote install, page load and relaunch) as
 * key/value maps. Each track method fills a fresh HashMap using the KEY_ constants and hands it
 * first to the StatListeners listener registered under the same appId. It then passes that same
 * map instance to OmegaSDK.trackEvent under the matching EVENT_ name. Because the map is shared,
 * anything a listener changes in it is what trackEvent then receives.
 */
package com.didi.mait.sdk.track;

import android.text.TextUtils;

import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class OmegaTracker {

    /**
     * Parameter keys used by the maps below; listeners receive exactly these strings as map keys.
     */
    public static final String KEY_APP_ID = "app_id";
    public static final String KEY_APP_VERSION = "app_version";
    public static final String KEY_ASSETS_DIR = "assets_dir";
    public static final String KEY_URL = "url";
    public static final String KEY_IS_LAST_APP_CRASH = "is_last_app_crash";
    public static final String KEY_IS_SUCCEED = "is_succeed";
    public static final String KEY_ENV = "env";
    public static final String KEY_ERROR_CODE = "error_code";
    public static final String KEY_OLD_CONFIG = "old_config";
    public static final String KEY_CUR_CONFIG = "cur_config";
    public static final String KEY_IS_MANDATORY = "is_mandatory";
    public static final String KEY_TIME_COST = "time_cost";

    /**
     * Event names handed to listeners as the event argument and to trackEvent as the event id.
     */
    public static final String EVENT_INIT = "tech_mait_sdk_init";
    public static final String EVENT_RELAUNCH = "tech_mait_sdk_relaunch";
    public static final String EVENT_LOAD = "tech_mait_sdk_load";
    public static final String EVENT_LOCAL_INSTALL = "tech_mait_sdk_local_install";
    public static final String EVENT_REMOTE_INSTALL = "tech_mait_sdk_remote_install";
    public static final String EVENT_SDK = "tech_mait_sdk";

    public static void trackInit(String appId, String appVersion, boolean isLastAppCrash) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_APP_VERSION, appVersion);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        // Listener dispatch runs synchronously on the caller's thread before the trackEvent call,
        // so a slow listener delays the tracked event.
        StatListeners.dispatch(appId, EVENT_INIT, params);
        OmegaSDK.trackEvent(EVENT_INIT, params);
    }

    public static void trackLocalInstall(
            String appId, String assetsDir, boolean isLastAppCrash,
            BundleConfig oldConfig,
            BundleConfig curConfig,
            int errorCode,
            long timeCost) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_ASSETS_DIR, assetsDir);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(KEY_ERROR_CODE, errorCode);
        // String.valueOf turns a null config into the text "null" instead of dropping the key, so
        // the old-config entry is always present.
        params.put(KEY_OLD_CONFIG, String.valueOf(oldConfig));
        // When curConfig is null the current-config entry repeats oldConfig, so both entries hold
        // the same text.
        params.put(KEY_CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        params.put(KEY_TIME_COST, timeCost);
        StatListeners.dispatch(appId, EVENT_LOCAL_INSTALL, params);
        OmegaSDK.trackEvent(EVENT_LOCAL_INSTALL, params);
    }

    public static void trackRemoteInstall(
            String appId, String appVersion,
            BundleConfig oldConfig,
            BundleConfig curConfig,
            int env,
            int errorCode,
            long timeCost) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_APP_VERSION, appVersion);
        params.put(KEY_ENV, env);
        params.put(KEY_ERROR_CODE, errorCode);
        params.put(KEY_OLD_CONFIG, String.valueOf(oldConfig));
        params.put(KEY_CUR_CONFIG, String.valueOf(curConfig != null ? curConfig : oldConfig));
        // The mandatory flag comes only from the new config: it is false when curConfig is null,
        // with no fallback to oldConfig as cur_config has.
        params.put(KEY_IS_MANDATORY, curConfig != null ? curConfig.isMandatory : false);
        params.put(KEY_TIME_COST, timeCost);
        StatListeners.dispatch(appId, EVENT_REMOTE_INSTALL, params);
        OmegaSDK.trackEvent(EVENT_REMOTE_INSTALL, params);
    }


    public static void trackLoad(
            String appId, String url,
            boolean isLastAppCrash,
            boolean isSucceed,
            long timeCost) {
        // A null or empty URL produces no event at all, neither to the listener nor to trackEvent.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        params.put(KEY_URL, url);
        params.put(KEY_IS_LAST_APP_CRASH, isLastAppCrash);
        params.put(KEY_IS_SUCCEED, isSucceed);
        params.put(KEY_TIME_COST, timeCost);
        StatListeners.dispatch(appId, EVENT_LOAD, params);
        OmegaSDK.trackEvent(EVENT_LOAD, params);
    }

    public static void trackRelaunch(String appId) {
        Map<String, Object> params = new HashMap<>();
        params.put(KEY_APP_ID, appId);
        StatListeners.dispatch(appId, EVENT_RELAUNCH, params);
        OmegaSDK.trackEvent(EVENT_RELAUNCH, params);
    }
}
