package com.didi.safety.god2020.request;

import com.didi.safety.god.http.ResponseCallback;
import com.didi.safety.god.http.SafetyResponse2;
import com.didi.safety.god.http.VinAnalizeResp2;
import com.didi.safety.god.http.X1RuleCheckResp2;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests of the X1 vehicle check: POSTs JSON to the vehicle-check server off the main thread and
 * hands the parsed SafetyResponse2 to the callback. The system property driver.net.base, when set,
 * replaces the server's scheme://host.
 */
public class X1RequestManager {
    static final String BASE_URL = "https://vehicle-check.example/sec/god/x1";

    private static final X1RequestManager INSTANCE = new X1RequestManager();
    private final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Gson gson = new Gson();

    public static X1RequestManager getInstance() {
        return INSTANCE;
    }

    public void analyzeVin(String vin, ResponseCallback<SafetyResponse2<VinAnalizeResp2>, VinAnalizeResp2> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("vin", vin);
        post("/vinAnalyze", body, new TypeToken<SafetyResponse2<VinAnalizeResp2>>() {}.getType(), callback);
    }

    public void checkX1Rule(String brandId, String seriesId, ResponseCallback<SafetyResponse2<X1RuleCheckResp2>, X1RuleCheckResp2> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("brandId", brandId);
        body.put("seriesId", seriesId);
        post("/ruleCheck", body, new TypeToken<SafetyResponse2<X1RuleCheckResp2>>() {}.getType(), callback);
    }

    private <T> void post(final String path, final Map<String, Object> body, final Type type, final ResponseCallback<?, T> callback) {
        executor.execute(() -> {
            SafetyResponse2<T> response = null;
            String error = null;
            try {
                HttpURLConnection connection = (HttpURLConnection) new URL(url(BASE_URL + path)).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(gson.toJson(body).getBytes(StandardCharsets.UTF_8));
                }
                if (connection.getResponseCode() / 100 != 2) {
                    throw new IOException("HTTP " + connection.getResponseCode());
                }
                try (Reader reader = new InputStreamReader(connection.getInputStream(), StandardCharsets.UTF_8)) {
                    response = gson.fromJson(reader, type);
                }
                if (response == null) {
                    throw new IOException("empty response");
                }
            } catch (Exception e) {
                response = null;
                error = String.valueOf(e.getMessage());
            }
            callback.deliver(response, error);
        });
    }

    private static String url(String url) {
        String base = System.getProperty("driver.net.base");
        if (base == null || base.isEmpty()) {
            return url;
        }
        int path = url.indexOf('/', url.indexOf("://") + 3);
        return base + (path < 0 ? "" : url.substring(path));
    }
}
