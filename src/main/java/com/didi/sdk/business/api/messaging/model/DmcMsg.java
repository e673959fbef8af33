/*
 * Holds one message's header fields and a body of type T parsed from JSON with Gson. The body's
 * target type is whatever TypeResolver.resolveType reports for the listener. One constructor
 * copies the headers from a UnifyReq. The other fills the headers with UnifyReq defaults and empty
 * strings, then parses a whole JSONObject as the body.
 */
package com.didi.sdk.business.api.messaging.model;

import com.didi.sdk.business.api.messaging.DmcDiPushListener;
import com.didi.sdk.foundation.protobuf.UnifyReq;
import com.didichuxing.foundation.util.TypeResolver;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import org.json.JSONObject;

public final class DmcMsg<T> {

    private static final String LOG_PREFIX = "DmcMsg -> ";

    /**
     * Groups plain int constants inside an annotation type that declares no elements, so it only
     * serves as a namespace for the codes.
     */
    public @interface ErrorCode {

        int ERR_10011 = 10011;

        int ERR_10034 = 10034;

        int ERR_10061 = 10061;

        int ERR_15000 = 15000;

        int ERR_16000 = 16000;

        int ERR_90000 = 90000;

        int ERR_90001 = 90001;

        int ERR_990005 = 990005;

    }

    public Integer dmcId;

    public String msgId;

    public String msgType;

    public Integer businessId;

    public Integer expireTime;

    public String level;

    public String media;

    /**
     * Null when the JSON text is null or empty, because Gson.fromJson returns null for such input.
     */
    public T body;

    public DmcMsg(UnifyReq req, DmcDiPushListener<T> dmcDiPushListener) throws JsonParseException {
        this.dmcId = req.id;
        this.msgId = req.msg_id;
        this.msgType = req.msg_type;
        this.businessId = req.business_id;
        this.expireTime = req.expire_time;
        this.level = req.level;
        this.media = req.media;
        Gson gson = new Gson();
        // Throws JsonParseException when msg_body does not fit the resolved type; the header
        // fields have already been assigned, but the object is never returned.
        body = gson.fromJson(req.msg_body, TypeResolver.resolveType(dmcDiPushListener));
    }

    public DmcMsg(JSONObject respJson, DmcDiPushListener<T> dmcDiPushListener) throws JsonParseException {
        this.dmcId = UnifyReq.DEFAULT_ID;
        this.msgId = "";
        this.msgType = "";
        this.businessId = UnifyReq.DEFAULT_BUSINESS_ID;
        this.expireTime = UnifyReq.DEFAULT_EXPIRE_TIME;
        this.level = "";
        this.media = "";
        Gson gson = new Gson();
        // The whole response object becomes the body, not a nested field; it is re-serialised
        // through toString before Gson parses it.
        body = gson.fromJson(respJson.toString(), TypeResolver.resolveType(dmcDiPushListener));
    }

}
