/*
 * Holds one factory built from a Context and creates RPC services from it. The constructor rejects
 * a null context, so the factory is set for instances built this way. getService returns null for
 * an empty name.
 */
package com.sdk.poibase;

import android.content.Context;
import android.text.TextUtils;

import java.lang.reflect.Proxy;

/**
 * 使用此类进行与服务端的rpc访问
 */
public class RpcBaseModel{
    protected com.didichuxing.foundation.rpc.hundredsixtyemjeq factory = null;

    public RpcBaseModel(Context context){
        if (context == null) {
            throw new IllegalArgumentException("baseModel:context空");
        }
        factory = new com.didichuxing.foundation.rpc.hundredsixtyemjeq(context);
    }

    public <T extends com.didichuxing.foundation.rpc.hundredsixtyommcambl> T createProxy(Class<T> service, String productLine) {
        com.didichuxing.foundation.rpc.hundredsixtyommcambl rpcService = factory.hundredsixtyrwjiv(service, productLine);
        RpcProxyHandler handler = new RpcProxyHandler(rpcService);
        // The proxy implements every interface of the created service's runtime class, and every
        // call on it goes through RpcProxyHandler; the unchecked cast fails only on use if T is
        // not among them.
        return (T) Proxy.newProxyInstance(rpcService.getClass().getClassLoader(), rpcService.getClass().getInterfaces(), handler);
    }

    /**
     * 服务创建的方法
     *
     * @param serviceClass 服务标识
     * @return 具体服务的接口，参数为空时返回null
     */
    public <T extends com.didichuxing.foundation.rpc.hundredsixtyxwbmot<? extends com.didichuxing.foundation.rpc.hundredsixtygeeidq, ? extends com.didichuxing.foundation.rpc.hundredsixtyijuwu>> T
            getService(String serviceClass) {
        T service = null;
        if (!TextUtils.isEmpty(serviceClass) && factory != null) {
            service = (T) factory.hundredsixtyrwjiv(serviceClass);
        }
        return service;
    }

    public Context getContext() {
        return factory == null ? null : factory.hundredsixtyrwjiv();
    }

}
