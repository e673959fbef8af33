// Stand-in for the RPC library's service factory under its plain name: the hundredsixtyemjeq proxy.
package com.didichuxing.foundation.rpc;

import android.content.Context;

public class RpcServiceFactory extends hundredsixtyemjeq {

    public RpcServiceFactory(Context context) {
        super(context);
    }

    public <T extends RpcService> T newRpcService(Class<T> service, String url) {
        return hundredsixtyrwjiv(service, url);
    }
}
