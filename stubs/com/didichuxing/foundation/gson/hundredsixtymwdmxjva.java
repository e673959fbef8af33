// Stand-in for the RPC library's Gson request encoder: the body map as a JSON object (null values dropped).
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.rpc.hundredsixtyemjeq;
import com.google.gson.Gson;

import java.nio.charset.StandardCharsets;
import java.util.Map;

public class hundredsixtymwdmxjva implements hundredsixtyemjeq.Encoder {

    @Override
    public String contentType() {
        return "application/json; charset=UTF-8";
    }

    @Override
    public byte[] encode(Map<?, ?> body) {
        return new Gson().toJson(body).getBytes(StandardCharsets.UTF_8);
    }
}
