package com.kf.universal.base.http.model;

import com.google.gson.JsonElement;

/**
 * Server envelope: errno 0 is success; data is kept as JSON so it can be parsed into a typed result.
 */
public class BaseResponse {
    public int errno;
    public String errmsg;
    public JsonElement data;
}
