/*
 * Sends an analytics event through OmegaSDK, first adding order fields from the current pay params
 * when there are any.
 */
package com.kf.universal.base.omega;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class Tracker {
    public static void track(String eventId) {
        track(eventId, null);
    }

    public static void track(String eventId, Map<String, Object> map) {
        UniversalPayParams payParams = PayParamsHolder.INSTANCE.getPayParams();
        if (payParams != null) {
            // A caller's non-null map is filled in place, so the caller's map also ends up holding
            // the order fields.
            if (map == null) {
                map = new HashMap<>();
            }
            map.put(UniversalKeys.ParamKeys.businessId, payParams.bid);
            map.put(UniversalKeys.ParamKeys.orderId, payParams.oid);
            map.put(UniversalKeys.ParamKeys.orderStatus, payParams.orderStatus);
            map.put(UniversalKeys.ParamKeys.carLevel, payParams.carLevel);
            // Prepay orders always report source 1, whatever payParams.source holds.
            map.put(UniversalKeys.ParamKeys.source, payParams.isPrepay ? 1 : payParams.source);
        }
        OmegaSDK.trackEvent(eventId, map);
    }

}
