// Stand-in for the payment page SDK: no page exists here, so every request is answered
// CANCEL (never paid, never signed) on the main Looper; the last request is kept for tests.
package com.fin.pay.pay;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.fin.pay.pay.model.pay.FinPaySDKCode;
import com.fin.pay.pay.model.pay.FinPaySDKPageParams;

import java.util.HashMap;
import java.util.Map;

public class FinPayPageSDK {

    public interface OnFinPayResultListener {
        void onResult(FinPaySDKCode code, String message, Map<String, Object> extInfo);
    }

    public static volatile FinPaySDKPageParams lastPageParams;

    public static void openPageWithParams(Context context, FinPaySDKPageParams params, OnFinPayResultListener listener) {
        lastPageParams = params;
        new Handler(Looper.getMainLooper()).post(() ->
                listener.onResult(FinPaySDKCode.CANCEL, "payment page unavailable", new HashMap<>()));
    }
}
