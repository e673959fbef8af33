/*
 * Sends SDK telemetry as JSON POSTs to a stat collector. Each report method gathers event-specific
 * attributes in a map and serializes it with Gson into a string. That string goes under the attrs
 * key of a base payload from baseParams, which adds tracker name, user agent, OS type and event
 * name. send serializes the whole payload again and posts it on a new background thread, so attrs
 * travels as an escaped JSON string inside the outer object. Reports return nothing, and network
 * or serialization errors are swallowed.
 */
package com.didi.mait.sdk.track;

import android.text.TextUtils;

import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.didi.sdk.foundation.net.NetClient;
import com.google.gson.Gson;

import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class StatReporter {

    /**
     * Collector root; the stat URLs, the referer header and the REPORT_ aliases are all derived
     * from it.
     */
    public static final String BASE_URL = "https://collector.example";
    public static final String TRACKER_NAME = "mait_tracker";
    private static final String STAT_URL = BASE_URL + "/golden/stat";
    private static final String STAT_ENDPOINT = BASE_URL + "/golden/stat";
    public static final String REPORT_BASE_URL = BASE_URL;
    public static final String REPORT_TRACKER_NAME = TRACKER_NAME;
    /**
     * Top-level keys of the posted payload: tracker name, user agent, OS type, attribute string,
     * page URL and event name.
     */
    private static final String KEY_PN = "pn";
    private static final String KEY_UA = "ua";
    private static final String KEY_OS_TYPE = "ot";
    private static final String KEY_ATTRS = "attrs";
    private static final String KEY_URL = "url";
    private static final String KEY_EXTRA = "e";

    /**
     * Keys inside the attrs JSON string, as opposed to the top-level keys above.
     */
    private static final String KEY_APP_ID = "app_id";
    private static final String KEY_NATIVE_VERSION = "native_version";
    private static final String KEY_STATIC_VERSION = "static_version";
    private static final String KEY_MODULE_ID = "module_id";
    private static final String KEY_MODULE_VERSION = "module_version";
    private static final String KEY_MODULES = "modules";
    private static final String KEY_STATUS = "status";

    private static final String EVENT_SDK = "tech_mait_sdk";
    private static final String EVENT_INIT = "tech_mait_sdk_init";
    private static final String EVENT_LOCAL_INSTALL = "tech_mait_sdk_local_install";
    private static final String EVENT_REMOTE_DOWNLOAD = "tech_mait_sdk_remote_download";
    private static final String EVENT_REMOTE_INSTALL = "tech_mait_sdk_remote_install";
    private static final String EVENT_MODULE_INSTALL = "tech_mait_sdk_module_install";
    private static final String EVENT_MODULE_CANCEL_INSTALL = "tech_mait_sdk_module_cancel_install";
    private static final String EVENT_LOAD = "tech_mait_sdk_load";
    private static final String EVENT_MODULE_DOWNLOAD = "tech_mait_sdk_module_download";
    private static final String EVENT_CUR_CONFIG = "tech_mait_sdk_cur_config";

    /**
     * Status values used where a report derives success itself from whether a config or module is
     * present; other reports pass the caller's status through unchanged.
     */
    private static final int STATUS_OK = 0;
    private static final int STATUS_FAILED = -1;


    /**
     * Builds a comma-separated id:version list of a config's modules by appending a comma after
     * each entry and then cutting the last character. For modules 3 and 5 at versions 1.2 and 2.0
     * the loop yields "3:1.2,5:2.0," and the trim returns "3:1.2,5:2.0". A null config, a null
     * module list or an empty list returns an empty string, which the emptiness check leaves
     * untouched.
     */
    public static String modulesSummary(BundleConfig bundleConfig) {

        String modulesSummary = "";

        if (bundleConfig != null && bundleConfig.modules != null) {

            for (BundleConfig.Module module : bundleConfig.modules) {

                modulesSummary += module.id + ":" + module.version + ",";
            }
        }

        if (!TextUtils.isEmpty(modulesSummary)) {

            modulesSummary = modulesSummary.substring(0, modulesSummary.length() - 1);
        }

        return modulesSummary;
    }

    /**
     * These three lookups take env but return the same constant for every value, so all
     * environments post to one endpoint under one tracker name.
     */
    private static String trackerName(int env) {
        return TRACKER_NAME;
    }

    private static String baseUrl(int env) {
        return BASE_URL;
    }

    private static String statUrl(int env) {
        return STAT_URL;
    }

    /**
     * Serializes with a new Gson instance per call; any exception is caught and the empty string
     * is returned, so a report still goes out with an empty attrs value or, in send, an empty
     * body.
     */
    private static String toJson(Object object) {
        String json = "";
        try {
            json = new Gson().toJson(object);
        } catch (Exception ignore) {

        }
        return json;
    }

    /**
     * The referer header carries the base URL for the given env.
     */
    private static Map<String, String> headers(int env) {

        Map<String, String> headers = new HashMap<>();

        headers.put("Content-Type", "application/json");
        headers.put("referer", baseUrl(env));

        return headers;
    }

    /**
     * Returns a new mutable map each time, so the caller can add attrs and url without affecting
     * other reports.
     */
    private static Map<String, Object> baseParams(String event, int env) {

        Map<String, Object> params = new HashMap<>();

        params.put(KEY_PN, trackerName(env));
        params.put(KEY_UA, Mait.userAgent);
        params.put(KEY_OS_TYPE, "android");
        params.put(KEY_EXTRA, event);

        return params;
    }

    /**
     * POSTs the payload as JSON to the stat URL (routed as NetClient routes) off the calling thread;
     * failures are dropped.
     */
    private static void send(Map<String, Object> baseParams, int env) {
        // The body is serialized on the calling thread before the worker starts, so the worker
        // only handles I/O.
        String body = toJson(baseParams);
        // Each report starts its own thread named mait-stat.
        new Thread(() -> {
            try {
                URL url = new URL(NetClient.route(statUrl(env)));
                HttpURLConnection connection = (HttpURLConnection) url.openConnection();
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                for (Map.Entry<String, String> header : headers(env).entrySet()) {
                    connection.setRequestProperty(header.getKey(), header.getValue());
                }
                connection.getOutputStream().write(body.getBytes(StandardCharsets.UTF_8));
                // getResponseCode forces the request to be sent and the response read; the
                // returned code is ignored, so server errors are not told apart from success.
                connection.getResponseCode();
            } catch (Exception ignore) {

            }
        }, "mait-stat").start();
    }

    public static void reportInit(String appId, String nativeVersion, int status, int env) {

        Map<String, Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);

        String attrs = toJson(params);

        Map<String, Object> baseParams = baseParams(EVENT_INIT, env);
        baseParams.put(KEY_ATTRS, attrs);
        send(baseParams, env);
    }

    public static void reportLocalInstall(String appId, String nativeVersion, BundleConfig oldConfig, BundleConfig curConfig, int status, int isLastAppCrash, int env) {

        // Status codes -100 and -101 are dropped without sending anything; every other status is
        // reported as given.
        if (status == -100 || status == -101) {
            return;
        }

        // static_version comes from oldConfig when curConfig is null, and is empty when both are
        // null.
        curConfig = curConfig != null ? curConfig : oldConfig;

        String staticVersion = curConfig != null ? curConfig.version : "";

        Map<String, Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        params.put(KEY_STATIC_VERSION, staticVersion);
        params.put(KEY_STATUS, status);

        String attrs = toJson(params);

        Map<String, Object> baseParams = baseParams(EVENT_LOCAL_INSTALL, env);
        baseParams.put(KEY_ATTRS, attrs);
        send(baseParams, env);
    }

    public static void reportRemoteDownload(String appId, String nativeVersion, BundleConfig config, int isLastAppCrash, int env) {

        String staticVersion = config != null ? config.version : "";

        Map<String, Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        params.put(KEY_STATIC_VERSION, staticVersion);
        params.put(KEY_MODULES, modulesSummary(config));
        // Success is inferred only from whether a config was obtained: non-null gives STATUS_OK
        // (0), and null gives STATUS_FAILED (-1) with an empty version and module list.
        params.put(KEY_STATUS, config != null ? STATUS_OK : STATUS_FAILED);

        String attrs = toJson(params);

        Map<String, Object> baseParams = baseParams(EVENT_REMOTE_DOWNLOAD, env);
        baseParams.put(KEY_ATTRS, attrs);
        send(baseParams, env);
    }

    public static void reportRemoteInstall(String appId, String nativeVersion, BundleConfig oldConfig, BundleConfig curConfig, int status, int isLastAppCrash, int env) {

        // Only status -121 suppresses this report.
        if (status == -121) {
            return;
        }

        // Same fallback as the local install; the module list then also describes oldConfig when
        // curConfig is null.
        curConfig = curConfig != null ? curConfig : oldConfig;

        String staticVersion = curConfig != null ? curConfig.version : "";

        Map<String, Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        params.put(KEY_STATIC_VERSION, staticVersion);
        params.put(KEY_MODULES, modulesSummary(curConfig));
        params.put(KEY_STATUS, status);

        String attrs = toJson(params);

        Map<String, Object> baseParams = baseParams(EVENT_REMOTE_INSTALL, env);
        baseParams.put(KEY_ATTRS, attrs);
        send(baseParams, env);
    }

    public static void reportCurConfig(String appId, String nativeVersion, BundleConfig curConfig, int isLastAppCrash, int env) {

        Map<String, Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        params.put(KEY_STATIC_VERSION, curConfig != null ? curConfig.version : "");

        String attrs = toJson(params);

        Map<String, Object> baseParams = baseParams(EVENT_CUR_CONFIG, env);
        baseParams.put(KEY_ATTRS, attrs);
        send(baseParams, env);
    }

    public static void reportLoad(String appId, String nativeVersion, BundleConfig config, String url, BundleConfig.Module module, int isLastAppCrash, int env) {

        Map<String, Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        params.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        // A missing module is encoded as id 0L, an empty version and STATUS_FAILED, which marks
        // the load as failed whatever the url.
        params.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        params.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        params.put(KEY_STATUS, module != null ? STATUS_OK : STATUS_FAILED);

        String attrs = toJson(params);

        Map<String, Object> baseParams = baseParams(EVENT_LOAD, env);
        // Load is the only report that puts the URL at the top level of the payload rather than
        // inside attrs.
        baseParams.put(KEY_URL, url);
        baseParams.put(KEY_ATTRS, attrs);
        send(baseParams, env);
    }

    public static void reportModuleInstall(String appId, String nativeVersion, BundleConfig config, BundleConfig.Module module, int status, int isLastAppCrash, int env) {

        Map<String, Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        params.put(KEY_STATIC_VERSION, config != null ? config.version : "");
        params.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        params.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        // Unlike load and download, the module install status is the caller's value and is not
        // derived from the module being present.
        params.put(KEY_STATUS, status);

        String attrs = toJson(params);

        Map<String, Object> baseParams = baseParams(EVENT_MODULE_INSTALL, env);
        baseParams.put(KEY_ATTRS, attrs);
        send(baseParams, env);
    }

    public static void reportModuleDownload(String appId, String nativeVersion, String configVersion, BundleConfig.Module module, boolean isSucceed, int isLastAppCrash, int env) {

        Map<String, Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        // The static version is taken as given from the caller instead of being read from a
        // config.
        params.put(KEY_STATIC_VERSION, configVersion);
        params.put(KEY_MODULE_ID, module != null ? module.id : 0L);
        params.put(KEY_MODULE_VERSION, module != null ? module.version : "");
        params.put(KEY_STATUS, isSucceed ? STATUS_OK : STATUS_FAILED);

        String attrs = toJson(params);

        Map<String, Object> baseParams = baseParams(EVENT_MODULE_DOWNLOAD, env);
        baseParams.put(KEY_ATTRS, attrs);
        send(baseParams, env);
    }

    public static void reportModuleCancelInstall(String appId, String nativeVersion, BundleConfig oldConfig, BundleConfig.Module cancelInstallModule, int isLastAppCrash, int env) {

        Map<String, Object> params = new HashMap<>();

        params.put(KEY_APP_ID, appId);
        params.put(KEY_NATIVE_VERSION, nativeVersion);
        // No status key is written for a cancelled install; attrs carry only identifying fields,
        // with the old config's version as static_version.
        params.put(KEY_STATIC_VERSION, oldConfig != null ? oldConfig.version : "");
        params.put(KEY_MODULE_ID, cancelInstallModule != null ? cancelInstallModule.id : 0L);
        params.put(KEY_MODULE_VERSION, cancelInstallModule != null ? cancelInstallModule.version : "");

        String attrs = toJson(params);

        Map<String, Object> baseParams = baseParams(EVENT_MODULE_CANCEL_INSTALL, env);
        baseParams.put(KEY_ATTRS, attrs);
        send(baseParams, env);
    }
}
