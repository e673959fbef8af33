/*
 * Builds the shared parameter map for payment requests from AppInfoProxy's user and city.
 */
package com.didi.payment.base.utils;

import android.content.Context;

import com.didi.sdk.business.api.hundredsixtymwdmxjva.AppInfoProxy;

import java.util.HashMap;
import java.util.Map;

public class PayBaseParamUtil {

    /**
     * A new map on every call with the signed-in user ("uid") and the city ("city_id").
     */
    public static Map<String, Object> getBaseParams(Context context) {
        // A mutable HashMap, so callers can add their own keys.
        Map<String, Object> params = new HashMap<>();
        // HashMap accepts null values, so if AppInfoProxy returns null the key is still present,
        // with a null value.
        params.put("uid", AppInfoProxy.getInstance().getUserId());
        params.put("city_id", AppInfoProxy.getInstance().getCity());
        return params;
    }
}
