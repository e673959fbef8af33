/*
 * Contract for getting recommended suggestions for a city through a ResultCallback of RpcRecSug.
 */
package com.sdk.poibase;

import com.sdk.poibase.model.ResultCallback;
import com.sdk.poibase.model.recsug.RpcRecSug;

public interface RecSugService {

    /**
     * 获取推荐sug
     * @param city
     * @param callback
     */
    public void getRecSug(String city, ResultCallback<RpcRecSug> callback);
}
