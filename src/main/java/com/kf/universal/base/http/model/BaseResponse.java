/*
 * Gson fills the public fields by name, while the adapter on data leaves the payload as raw JSON,
 * so each caller parses it later into its own type.
 */
package com.kf.universal.base.http.model;

import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.annotations.JsonAdapter;

import java.lang.reflect.Type;

/**
 * Server envelope: errno 0 is success; data is kept as JSON so it can be parsed into a typed result,
 * and a JSON null data is read as null.
 */
public class BaseResponse {
    public int errno;
    public String errmsg;
    @JsonAdapter(Data.class)
    public JsonElement data;

    /** Keeps data as it came; the annotation is null-safe, so a JSON null becomes null. */
    static class Data implements JsonDeserializer<JsonElement> {
        @Override
        public JsonElement deserialize(JsonElement json, Type type, JsonDeserializationContext context) {
            // Returning the element untouched means no conversion runs at read time.
            return json;
        }
    }
}
