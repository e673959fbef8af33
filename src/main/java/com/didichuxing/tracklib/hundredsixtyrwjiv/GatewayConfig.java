/*
 * Static, process-wide gateway settings: init(ITrackerContext) sets the app key and secret,
 * init(IEnvContext) sets the gateway URL and a copy of the headers, and getters read them from
 * anywhere. Before the matching init, key and secret are empty, the URL is the default and headers
 * is null. A null key or secret and a null or empty URL are ignored, so a later init cannot blank
 * them.
 */
package com.didichuxing.tracklib.hundredsixtyrwjiv;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

public class GatewayConfig {
    private static String appKey = "";
    private static String appSecret = "";
    private static String gatewayUrl = "https://gateway.example:443/gateway?";

    private static Map<String, String> headers;

    public static final String SAFETY_URL = "https://gateway.example:443/gateway?";
    public static final String PINZHI_URL = "https://reports.example:443/kop_osim/gateway?";

    public static String getGatewayUrl() {
        return gatewayUrl;
    }

    public static String getAppKey() {
        return appKey;
    }

    private static void setAppKey(String appKey) {
        if (appKey != null) {
            GatewayConfig.appKey = appKey;
        }
    }

    public static String getAppSecret() {
        return appSecret;
    }

    private static void setAppSecret(String appSecret) {
        if (appSecret != null) {
            GatewayConfig.appSecret = appSecret;
        }
    }

    private static void setGatewayUrl(String gatewayUrl) {
        if (!TextUtils.isEmpty(gatewayUrl)) {
            GatewayConfig.gatewayUrl = gatewayUrl;
        }
    }

    public static Map<String, String> getHeaders() {
        return headers;
    }

    private static void setHeaders(Map<String, String> headerMap) {
        // HashMap copies the entries, so later changes to the context's map do not show here; a
        // null map makes it throw NullPointerException.
        headers = new HashMap<String, String>(headerMap);
    }

    public static void init(ITrackerContext context) {
        if (context != null) {
            setAppKey(context.getAppKey());
            setAppSecret(context.getAppSecret());
        }
    }

    public static void init(IEnvContext context) {
        if (context != null) {
            setGatewayUrl(context.getUrlKop());
            setHeaders(context.getKopHeaders());
        }
    }
}
