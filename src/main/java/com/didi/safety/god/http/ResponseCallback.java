/*
 * Turns NetRequestCallback's two callbacks into onSuccess and onFailed. Each posts a single task
 * to the main looper, so subclasses may touch views, and result is assigned inside that task
 * before either hook runs.
 */
package com.didi.safety.god.http;

import android.os.Handler;
import android.os.Looper;

import com.didi.sdk.foundation.net.NetRequestCallback;

/**
 * Callback of one safety request. R is the envelope (SafetyResponse2 of T), the type the reply is
 * parsed into; T its payload. The outcome is handed on on the main thread: apiCode 100000 to
 * onSuccess, any other apiCode to onFailed with the server's code, and a transport or parse
 * failure to onFailed with NETWORK_ERROR.
 */
public abstract class ResponseCallback<R extends SafetyResponse2<T>, T> implements NetRequestCallback<R> {
    /** Code for a transport or parse failure; server codes are 1000xx. */
    public static final int NETWORK_ERROR = -1;

    /** The payload of the last envelope, set before onSuccess or onFailed; null after a network failure. */
    public T result;

    public abstract void onSuccess(T t);

    public abstract void onFailed(int code, String msg);

    /**
     * Lets subclasses branch on a transport failure before they read result.
     */
    protected boolean isNetworkError(int code) {
        return code == NETWORK_ERROR;
    }

    @Override
    public void onReceiveResponse(String id, final R response) {
        // A new Handler on every call; the body runs later on the main thread, so this method
        // returns before onSuccess or onFailed runs.
        new Handler(Looper.getMainLooper()).post(() -> {
            result = response.data;
            // Only exactly 100000 counts as success; for example, 100009 becomes onFailed(100009,
            // apiMsg).
            if (response.apiCode == 100000) {
                onSuccess(result);
            } else {
                onFailed(response.apiCode, response.apiMsg);
            }
        });
    }

    @Override
    public void onReceiveError(String id, R response) {
        // The error response is not read and result keeps its earlier value; onFailed gets
        // NETWORK_ERROR and a null message.
        new Handler(Looper.getMainLooper()).post(() -> onFailed(NETWORK_ERROR, null));
    }
}
