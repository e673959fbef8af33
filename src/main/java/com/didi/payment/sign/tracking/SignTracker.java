/*
 * Reports analytics events through OmegaSDK. General events get the user id and city id from the
 * payment base parameters added. Bind errors pick an event name from a channel id and carry only
 * the error message.
 */
package com.didi.payment.sign.tracking;

import android.content.Context;
import android.text.TextUtils;

import com.didi.payment.base.utils.PayBaseParamUtil;
import com.didi.payment.sign.tracking.TrackingConstants.EventNames;
import com.didi.payment.sign.tracking.TrackingConstants.ParamKeys;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

public class SignTracker {

    public static void trackEvent(Context context, String eventName) {
        trackEvent(context, eventName, new HashMap<>());
    }

    public static void trackEvent(Context context, String eventName, Map<String, Object> params) {
        Map<String, Object> baseParams = PayBaseParamUtil.getBaseParams(context);
        // The caller's map is changed in place, so it must be mutable. The overload without a map
        // passes a fresh HashMap.
        params.put(ParamKeys.PASSENGER_ID, baseParams.get("uid"));
        params.put(ParamKeys.CITY_ID, baseParams.get("city_id"));
        OmegaSDK.trackEvent(eventName, params);
    }

    public static void trackBindError(int channelId, String errorMsg) {
        String eventName = null;
        // Channels 133 and 194 both map to the WeChat event and 134 maps to Alipay. Any other id
        // leaves the name null, and nothing is sent.
        if (channelId == 133) {
            eventName = EventNames.TONG_P_X_PASSWORD_FREE_WECHAT_BIND_ERROR;
        } else if (channelId == 134) {
            eventName = EventNames.TONG_P_X_PASSWORD_FREE_ALIPAY_BIND_ERROR;
        } else if (channelId == 194) {
            eventName = EventNames.TONG_P_X_PASSWORD_FREE_WECHAT_BIND_ERROR;
        }
        if (!TextUtils.isEmpty(eventName)) {
            Map<String, Object> params = new HashMap<>();
            params.put("errMsg", errorMsg);
            OmegaSDK.trackEvent(eventName, "", params);
        }
    }



}
