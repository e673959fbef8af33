/*
 * Bridges a network callback to a PayServiceCallback. onSuccess casts the body to BaseResponse,
 * and handleResponse branches on errno. Zero parses data as JSON into responseClass and delivers
 * it; any other errno reports the server's errno and errmsg. Transport failures, a null parse
 * result and any exception inside handleResponse report code -1 with the localized network-failure
 * text. A null callback only gets the log line.
 */
package com.kf.universal.base.http.callback;

import android.content.Context;

import com.didichuxing.foundation.rpc.hundredsixtyommcambl;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.log.LogUtil;
import com.kf.universal.base.utils.JsonUtil;
import com.kf.universal.pay.onecar.R;

import java.io.IOException;

public class HttpCallback<T> implements hundredsixtyommcambl.hundredsixtyrwjiv_2 {

    private static final String TAG = "HttpCallback";

    private final Context context;
    private final PayServiceCallback<T> callback;
    private String requestTag = "";
    private final Class<T> responseClass;

    public HttpCallback(Context context, Class<T> clazz, PayServiceCallback<T> callback) {
        this.responseClass = clazz;
        this.context = context;
        this.callback = callback;
    }

    public void handleResponse(BaseResponse baseResponse) {
        try {
            if (baseResponse.errno == 0) {

                String data = "{}";
                // A missing data field is parsed as "{}" rather than skipped, so a success with no
                // data still goes through parsing.
                if (baseResponse.data != null) {
                    data = baseResponse.data.toString();
                }
                LogUtil.d(TAG, "success [" + requestTag + "] : " + data);
                if (callback != null) {
                    T response = JsonUtil.objectFromJson(data, responseClass);
                    if (response != null) {
                        callback.onSuccess(response);
                    } else {
                        // If parsing yields null, this counts as a failure with code -1, not as a
                        // success with an empty payload.
                        Error payError = new Error(-1, context.getString(R.string.universal_net_failed));
                        callback.onFail(payError);
                    }
                }
            } else {
                LogUtil.d(TAG, "fail [" + requestTag + "] : " + baseResponse.errno + " - " + baseResponse.errmsg);
                if (callback != null) {
                    Error payError = new Error(baseResponse.errno, baseResponse.errmsg);
                    callback.onFail(payError);
                }
            }
        } catch (Exception e) {
            // This also catches a null baseResponse and anything thrown by callback.onSuccess, so
            // a throwing onSuccess is followed by onFail for the same response.
            e.printStackTrace();

            if (callback != null) {
                Error payError = new Error(-1, context.getString(R.string.universal_net_failed));
                callback.onFail(payError);
            }
        }
    }

    @Override
    public void onSuccess(Object body) {
        // The cast is outside handleResponse's try, so a body that is not a BaseResponse throws
        // here instead of reaching onFail.
        BaseResponse baseResponse = (BaseResponse) body;
        handleResponse(baseResponse);
    }

    @Override
    public void onFailure(IOException e) {
        LogUtil.d(TAG, "fail [" + requestTag + "] : " + e.getMessage());
        if (callback != null) {
            Error payError = new Error(-1, context.getString(R.string.universal_net_failed));
            callback.onFail(payError);
        }
    }
}
