/*
 * Builds the request parameter map for deleting a saved place. Callers fill the public fields
 * directly and then call buildParams, which starts from the map returned by
 * CommonParam.buildBaseParams and adds this class's fields on top.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.util.Map;

public class PoiDeleteParam extends CommonParam {

    public String passengerId;
    public int cityId;
    public String displayName;
    public String address;
    public double lat;
    public double lng;
    public int placeType;
    public String srcTag;
    public String poiId;

    @Override
    public Map<String, Object> buildParams(Context context) {
        final Map<String, Object> params = buildBaseParams(context);
        params.put("api_version", "1.0.1");
        params.put("passenger_id", passengerId);
        // The inherited userId wins when it is non-empty, otherwise passengerId is used; with both
        // empty, this method adds no user_id key.
        if (!TextUtils.isEmpty(userId)) {
            params.put("user_id", userId);
        } else if (!TextUtils.isEmpty(passengerId)) {
            params.put("user_id", passengerId);
        }
        params.put("displayname", displayName);
        params.put("address", address);
        // Coordinates and placeType go in as boxed numbers, so the map mixes String and numeric
        // values.
        params.put("lat", lat);
        params.put("lng", lng);
        params.put("poiid", poiId);
        params.put("place_type", placeType);
        params.put("srctag", srcTag);
        return params;
    }

    @Override
    public String toString() {
        return "PoiDeleteParam{"
                + "passengerId='"
                + passengerId
                + '\''
                + ", cityId='"
                + cityId
                + '\''
                + ", displayName='"
                + displayName
                + '\''
                + ", address='"
                + address
                + '\''
                + ", lat="
                + lat
                + ", lng="
                + lng
                + ", placeType="
                + placeType
                + ", srcTag="
                + srcTag
                + ", poiId='"
                + poiId
                + '\''
                + '}';
    }
}
