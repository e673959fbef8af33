// Stand-in for the RPC library's Gson response decoder: the reply text into the callback's type.
package com.didichuxing.foundation.gson;

import com.didichuxing.foundation.rpc.hundredsixtyemjeq;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;

import java.io.IOException;
import java.lang.reflect.Type;

public class hundredsixtyrwjiv_2 implements hundredsixtyemjeq.Decoder {

    @Override
    public Object decode(String body, Type type) throws IOException {
        try {
            return new Gson().fromJson(body, type);
        } catch (JsonParseException e) {
            throw new IOException("bad reply: " + e.getMessage(), e);
        }
    }
}
