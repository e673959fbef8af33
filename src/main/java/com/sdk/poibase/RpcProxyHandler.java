/*
 * InvocationHandler for a java.lang.reflect.Proxy, passing each call and its arguments straight to
 * one held target.
 */
package com.sdk.poibase;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/**
 * Forwards every call to the RPC service the factory created.
 */
public class RpcProxyHandler implements InvocationHandler {

    private final com.didichuxing.foundation.rpc.hundredsixtyommcambl target;

    public RpcProxyHandler(com.didichuxing.foundation.rpc.hundredsixtyommcambl target) {
        this.target = target;
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
        try {
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapping lets the proxy's caller see the target's own exception, as a direct call
            // would, not an InvocationTargetException.
            throw e.getCause();
        }
    }
}
