/*
 * Turns nested Map and List values into org.json objects and back, keeping only String, Integer,
 * Long, Float, Double, Map and List values (JSONObject and JSONArray on the reverse side).
 * toJsonString is the public entry: it calls mapToJsonObject, which recurses through
 * mapToJsonObject and listToJsonArray for nested containers. Any other value, such as a Boolean or
 * null, is skipped without error, so the output can hold fewer keys than the input.
 * jsonObjectToMap and jsonArrayToList apply the same type filter in the other direction.
 */
package com.didichuxing.afanty.hundredsixtyrwjiv.hundredsixtyxwbmot;

import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONObject;

public class JsonUtil {

    /**
     * Returns "" for a null map, "{}" for an empty one, and "" when conversion throws; for example
     * {a=1, b=true} gives {"a":1} because Boolean is not a kept type.
     */
    public static String toJsonString(Map<String, Object> params) {
        if (params == null) {
            return "";
        }
        if (params.size() == 0) {
            return "{}";
        }
        try {
            JSONObject jsonObject = mapToJsonObject(params);
            return jsonObject.toString();
        } catch (Throwable e) {
            return "";
        }
    }


    private static JSONObject mapToJsonObject(Map<String, Object> map) {
        JSONObject jsonObject = new JSONObject();
        Set<String> keys = map.keySet();
        for (String key : keys) {
            // The catch is per key, so one failing value drops only that key, for example
            // Double.NaN, which JSONObject.put rejects, or a nested map with non-String keys,
            // which fails in the recursive call's loop header and lands here.
            try {
                Object obj = map.get(key);
                if (obj instanceof String) {
                    jsonObject.put(key, obj);
                } else if (obj instanceof Integer) {
                    jsonObject.put(key, obj);
                } else if (obj instanceof Long) {
                    jsonObject.put(key, obj);
                } else if (obj instanceof Float) {
                    jsonObject.put(key, obj);
                } else if (obj instanceof Double) {
                    jsonObject.put(key, obj);
                } else if (obj instanceof Map<?, ?>) {
                    jsonObject.put(key, mapToJsonObject((Map) obj));
                } else if (obj instanceof List<?>) {
                    jsonObject.put(key, listToJsonArray((List) obj));
                }
            } catch (Exception ignored) {
            }
        }

        return jsonObject;
    }

    private static JSONArray listToJsonArray(List<Object> list) {
        JSONArray jsonArray = new JSONArray();
        // There is no per-element catch here; skipped elements shift the indices, so [1, true, 2]
        // becomes [1,2].
        for (Object obj : list) {
            if (obj instanceof String) {
                jsonArray.put(obj);
            } else if (obj instanceof Integer) {
                jsonArray.put(obj);
            } else if (obj instanceof Long) {
                jsonArray.put(obj);
            } else if (obj instanceof Float) {
                jsonArray.put(obj);
            } else if (obj instanceof Double) {
                jsonArray.put(obj);
            } else if (obj instanceof Map<?, ?>) {
                jsonArray.put(mapToJsonObject((Map) obj));
            } else if (obj instanceof List) {
                jsonArray.put(listToJsonArray((List) obj));
            }
        }

        return jsonArray;
    }

    /**
     * Keys come back in HashMap order, not JSON order; Boolean and JSONObject.NULL values are left
     * out.
     */
    private static Map<String, Object> jsonObjectToMap(JSONObject jsonObject) {
        Map<String, Object> map = new HashMap<>();
        Iterator<String> keysIterator = jsonObject.keys();
        while (keysIterator.hasNext()) {
            try {
                String key = keysIterator.next();
                Object obj = jsonObject.get(key);
                if (obj instanceof String) {
                    map.put(key, obj);
                } else if (obj instanceof Integer) {
                    map.put(key, obj);
                } else if (obj instanceof Long) {
                    map.put(key, obj);
                } else if (obj instanceof Float) {
                    map.put(key, obj);
                } else if (obj instanceof Double) {
                    map.put(key, obj);
                } else if (obj instanceof JSONObject) {
                    map.put(key, jsonObjectToMap((JSONObject) obj));
                } else if (obj instanceof JSONArray) {
                    map.put(key, jsonArrayToList((JSONArray) obj));
                }
            } catch (Exception ignored) {
            }
        }
        return map;
    }

    private static List<Object> jsonArrayToList(JSONArray jsonArray) {
        // Elements of other types, such as Boolean, are left out, so list positions can differ
        // from the array's.
        List<Object> list = new LinkedList<>();
        int size = jsonArray.length();
        for (int i = 0; i < size; i++) {
            try {
                Object obj = jsonArray.get(i);
                if (obj instanceof String) {
                    list.add(obj);
                } else if (obj instanceof Integer) {
                    list.add(obj);
                } else if (obj instanceof Long) {
                    list.add(obj);
                } else if (obj instanceof Float) {
                    list.add(obj);
                } else if (obj instanceof Double) {
                    list.add(obj);
                } else if (obj instanceof JSONObject) {
                    list.add(jsonObjectToMap((JSONObject) obj));
                } else if (obj instanceof JSONArray) {
                    list.add(jsonArrayToList((JSONArray) obj));
                }
            } catch (Exception ignored) {
            }
        }
        return list;
    }

}
