/*
 * Adapts the RPC library's callback interface by forwarding onSuccess and onFailure unchanged to
 * the abstract handleSuccess and handleFailure, which subclasses implement.
 */
package com.sdk.poibase;

import java.io.IOException;

public abstract class RpcCallback<T>
        implements com.didichuxing.foundation.rpc.hundredsixtyommcambl.hundredsixtyrwjiv_2<T> {

    @Override
    public void onSuccess(T response) {
        handleSuccess(response);
    }

    @Override
    public void onFailure(IOException e) {

        handleFailure(e);
    }

    public abstract void handleSuccess(T response);

    public abstract void handleFailure(IOException e);

}
