/*
 * Base of POI request parameters: buildParams hands out buildBaseParams, which is protected so
 * subclasses can override it and add keys.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Base of the POI request parameters.
 */
public class CommonParam implements Serializable {

    public String userId;

    public boolean isGlobalRequest;

    public RpcPoiBaseInfo currentAddress;

    /**
     * A new mutable map on every call; user_id only when it is non-empty.
     */
    protected Map<String, Object> buildBaseParams(Context context) {
        Map<String, Object> params = new HashMap<>();
        // TextUtils.isEmpty covers null and "", so an unset userId adds no user_id key rather than
        // an empty one.
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        }
        return params;
    }

    public Map<String, Object> buildParams(Context context) {
        return buildBaseParams(context);
    }
}
