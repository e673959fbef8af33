// Stand-in for the RPC library's service factory: a dynamic proxy that makes the real HTTP POST
// (HttpURLConnection); the system property driver.net.base points the named hosts at a loopback server.
package com.didichuxing.foundation.rpc;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.didichuxing.foundation.rpc.annotation.hundredsixtyappvycg;
import com.didichuxing.foundation.rpc.annotation.hundredsixtygeeidq;
import com.didichuxing.foundation.rpc.annotation.hundredsixtykflsqifj;
import com.didichuxing.foundation.rpc.annotation.hundredsixtyljdtarwzb_2;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Proxy;
import java.lang.reflect.Type;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class hundredsixtyemjeq {

    /** Request body encoder named by @hundredsixtygeeidq. */
    public interface Encoder {
        String contentType();

        byte[] encode(Map<?, ?> body);
    }

    /** Response decoder named by @hundredsixtyljdtarwzb_2. */
    public interface Decoder {
        Object decode(String body, Type type) throws IOException;
    }

    private static final ExecutorService IO = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "rpc-io");
        t.setDaemon(true);
        return t;
    });

    private final Context context;

    public hundredsixtyemjeq(Context context) {
        this.context = context;
    }

    public Context hundredsixtyrwjiv() {
        return context;
    }

    /** No service-id clients are bundled, so every id resolves to null. */
    public hundredsixtyxwbmot<?, ?> hundredsixtyrwjiv(String serviceId) {
        return null;
    }

    /**
     * Each call posts its Map argument to baseUrl + @hundredsixtykflsqifj off the calling thread and
     * reports to its callback argument on the main Looper. It returns null.
     */
    @SuppressWarnings("unchecked")
    public <T extends hundredsixtyommcambl> T hundredsixtyrwjiv(Class<T> service, String baseUrl) {
        hundredsixtyappvycg timeout = service.getAnnotation(hundredsixtyappvycg.class);
        int timeoutMs = timeout != null ? timeout.hundredsixtyrwjiv() : 30000;
        return (T) Proxy.newProxyInstance(service.getClassLoader(), new Class<?>[]{service}, (proxy, method, args) -> {
            if (method.getDeclaringClass() == Object.class) {
                switch (method.getName()) {
                    case "equals": return proxy == args[0];
                    case "hashCode": return System.identityHashCode(proxy);
                    default: return service.getName() + "@" + baseUrl;
                }
            }
            call(method, args, baseUrl, timeoutMs);
            return null;
        });
    }

    private static void call(Method method, Object[] args, String baseUrl, int timeoutMs) throws Exception {
        Map<?, ?> body = null;
        hundredsixtyommcambl.hundredsixtyrwjiv_2<Object> callback = null;
        Type resultType = Object.class;
        Type[] types = method.getGenericParameterTypes();
        for (int i = 0; i < args.length; i++) {
            if (args[i] instanceof Map) {
                body = (Map<?, ?>) args[i];
            } else if (args[i] instanceof hundredsixtyommcambl.hundredsixtyrwjiv_2) {
                callback = (hundredsixtyommcambl.hundredsixtyrwjiv_2<Object>) args[i];
                resultType = ((ParameterizedType) types[i]).getActualTypeArguments()[0];
            }
        }
        hundredsixtykflsqifj path = method.getAnnotation(hundredsixtykflsqifj.class);
        hundredsixtygeeidq enc = method.getAnnotation(hundredsixtygeeidq.class);
        hundredsixtyljdtarwzb_2 dec = method.getAnnotation(hundredsixtyljdtarwzb_2.class);
        Encoder encoder = enc != null ? (Encoder) enc.hundredsixtyrwjiv().getDeclaredConstructor().newInstance()
                : new com.didichuxing.foundation.net.rpc.http.hundredsixtymwdmxjva();
        Decoder decoder = dec != null ? (Decoder) dec.hundredsixtyrwjiv().getDeclaredConstructor().newInstance() : null;
        String url = baseUrl + (path != null ? path.hundredsixtyrwjiv() : "");
        byte[] payload = encoder.encode(body);
        hundredsixtyommcambl.hundredsixtyrwjiv_2<Object> cb = callback;
        Type type = resultType;
        IO.execute(() -> {
            Handler main = new Handler(Looper.getMainLooper());
            try {
                String text = post(url, encoder.contentType(), payload, timeoutMs);
                Object result = decoder != null ? decoder.decode(text, type) : text;
                if (cb != null) {
                    main.post(() -> cb.onSuccess(result));
                }
            } catch (IOException e) {
                if (cb != null) {
                    main.post(() -> cb.onFailure(e));
                }
            }
        });
    }

    /** Replaces scheme://host[:port] with driver.net.base when that property is set. */
    private static String route(String url) throws IOException {
        String base = System.getProperty("driver.net.base");
        if (base == null || base.isEmpty()) {
            return url;
        }
        URL u = new URL(url);
        return base + url.substring(u.getProtocol().length() + 3 + u.getAuthority().length());
    }

    private static String post(String url, String contentType, byte[] payload, int timeoutMs) throws IOException {
        HttpURLConnection conn = (HttpURLConnection) new URL(route(url)).openConnection();
        try {
            conn.setConnectTimeout(timeoutMs);
            conn.setReadTimeout(timeoutMs);
            conn.setRequestMethod("POST");
            conn.setDoOutput(true);
            conn.setRequestProperty("Content-Type", contentType);
            try (OutputStream out = conn.getOutputStream()) {
                out.write(payload);
            }
            int status = conn.getResponseCode();
            if (status < 200 || status > 299) {
                throw new IOException("HTTP " + status + " from " + url);
            }
            try (InputStream in = conn.getInputStream()) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        } finally {
            conn.disconnect();
        }
    }
}
