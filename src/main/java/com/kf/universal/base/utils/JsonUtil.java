/*
 * Parses a JSON string into the given class, using a fresh default Gson for each call.
 */
package com.kf.universal.base.utils;

import com.google.gson.Gson;

public class JsonUtil {

    public static <T> T objectFromJson(String json, Class<T> clazz) {
        return new Gson().fromJson(json, clazz);
    }
}
