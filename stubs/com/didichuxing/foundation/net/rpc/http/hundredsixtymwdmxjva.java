// Stand-in for the RPC library's form encoder: application/x-www-form-urlencoded, UTF-8;
// null values are left out, map values go as JSON text.
package com.didichuxing.foundation.net.rpc.http;

import com.didichuxing.foundation.rpc.hundredsixtyemjeq;
import com.google.gson.Gson;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

public class hundredsixtymwdmxjva implements hundredsixtyemjeq.Encoder {

    @Override
    public String contentType() {
        return "application/x-www-form-urlencoded; charset=UTF-8";
    }

    @Override
    public byte[] encode(Map<?, ?> body) {
        StringBuilder form = new StringBuilder();
        for (Map.Entry<?, ?> e : body.entrySet()) {
            Object v = e.getValue();
            if (v == null) {
                continue;
            }
            String text = v instanceof Map ? new Gson().toJson(v) : String.valueOf(v);
            form.append(form.length() == 0 ? "" : "&").append(enc(e.getKey())).append('=').append(enc(text));
        }
        return form.toString().getBytes(StandardCharsets.UTF_8);
    }

    private static String enc(Object s) {
        try {
            return URLEncoder.encode(String.valueOf(s), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }
}
