/*
 * Runs a slider captcha check: init stores the application context and registers the hybrid
 * module, preload can warm the captcha page, and verify handles one request at a time. verify
 * validates the parameters, reserves the static sliderCallback slot, and posts the business app
 * id, scene id and device details to the risk gateway. On a successful apply it starts
 * HMSliderVerifyAct with the returned data. Failures after the slot is reserved go through
 * deliverResult, which invokes the slot and then empties it. init must run before verify, or
 * verify answers NOT_INITIALIZED.
 */
package com.didichuxing.security.hmverify;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.webkit.WebSettings;
import android.webkit.WebView;

import com.didi.onehybrid.FusionEngine;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.security.hmverify.slider.HMSliderVerifyAct;
import com.didichuxing.security.hmverify.slider.HMSliderVerifyCallback;
import com.didichuxing.security.hmverify.slider.HMSliderVerifyData;
import com.didichuxing.security.hmverify.slider.HMSliderVerifyModule;
import com.didichuxing.security.hmverify.slider.HMSliderVerifyParam;
import com.didichuxing.security.hmverify.slider.HMSliderVerifyTrack;
import com.didichuxing.security.hmverify.slider.model.RiskCaptchaService;
import com.didichuxing.security.safecollector.DeviceInfoUtils;

import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

public class HMVerify {

    /**
     * Set by init and never reset; verify and preload treat null as not initialized.
     */
    private static Context appContext;

    public static void init(Context context) {
        // Repeat calls are ignored, so the first context is kept and the module is registered only
        // once.
        if (appContext != null) {
            return;
        }

        if (context == null) {
            throw new NullPointerException("context is null when init HMVerify");
        }

        // The application context is stored instead of the caller's, so this static field does not
        // hold on to an Activity.
        appContext = context.getApplicationContext();

        FusionEngine.registerModule("DiSliderVerifyModule", HMSliderVerifyModule.class);
    }

    public static void preload() {
        if (appContext == null) {
            return;
        }

        // A failed toggle lookup is caught and leaves this false, so the preload goes ahead.
        boolean disabled = false;

        try {
            disabled = Apollo.getToggle("slider_verify_preload", false).allow();
        } catch (Throwable e) {
            e.printStackTrace();
        }

        if (disabled) {
            return;
        }

        // A WebView must be created on the main thread, so its construction is posted to the main
        // looper; any failure is only printed.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                try {
                    WebView webView = new WebView(appContext);
                    WebSettings webSettings = webView.getSettings();
                    webSettings.setDomStorageEnabled(true);//DOM 存储API是否可用
                    webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); //设置缓存模式
                    webSettings.setJavaScriptEnabled(true);//js是否可用

                    // The view is only a local, and nothing keeps it once the load has started.
                    webView.loadUrl(Endpoints.CAPTCHA_URL);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
        });
    }

    private static String generateUuid() {
        return UUID.randomUUID().toString();
    }

    /**
     * Holds the callback for the request in flight; non-null means a verification is running. Only
     * deliverResult clears it, so after a successful apply it stays set until deliverResult is
     * called.
     */
    private static HMSliderVerifyCallback sliderCallback;

    public static void verify(HMSliderVerifyParam param, final HMSliderVerifyCallback callback) {
        // A null param stays null, and the check below turns it into PARAM_INVALID.
        HMSliderVerifyParam newParam = (param == null) ? null : new HMSliderVerifyParam(param);
        String requestId = generateUuid();

        // Tracking starts before validation, so rejected calls still get a start event with their
        // requestId.
        HMSliderVerifyTrack.trackStart(newParam, requestId);

        if (newParam == null || TextUtils.isEmpty(newParam.bizAppId) || TextUtils.isEmpty(newParam.sceneId)) {
            HMSliderVerifyTrack.trackFailure(newParam, requestId, ErrorCodes.PARAM_INVALID, "");

            // Early rejections call the caller's callback directly and never touch sliderCallback,
            // so they neither reserve nor release the slot.
            if (callback != null) {
                callback.onResult(new HMSliderVerifyData.Builder()
                        .setCode(ErrorCodes.PARAM_INVALID).setMessage("").build());
            }

            return;
        }

        if (appContext == null) {
            HMSliderVerifyTrack.trackFailure(newParam, requestId, ErrorCodes.NOT_INITIALIZED, "");

            if (callback != null) {
                callback.onResult(new HMSliderVerifyData.Builder()
                        .setCode(ErrorCodes.NOT_INITIALIZED).setMessage("").build());
            }

            return;
        }

        // A second verify is rejected while one is pending. Calling verify from inside onResult
        // still lands here, because deliverResult clears the slot only after onResult returns.
        if (sliderCallback != null) {
            HMSliderVerifyTrack.trackFailure(newParam, requestId, ErrorCodes.DUPLICATE_REQUEST, "重复拉起验证码");

            if (callback != null) {
                callback.onResult(new HMSliderVerifyData.Builder()
                        .setCode(ErrorCodes.DUPLICATE_REQUEST).setMessage("重复拉起验证码").build());
            }

            return;
        }

        // The slot is reserved before the network call; with a null callback it stays null, so
        // later calls are not seen as duplicates.
        sliderCallback = callback;

        // 先请求风控中台，获取业务appId的信息
        final RiskCaptchaService riskService = new RpcServiceFactory(appContext)
                .newRpcService(RiskCaptchaService.class, "https://security-gateway.example/sec/risk-gateway/common/risk_captcha_appid_apply?apiVersion=1.0.0");

        HashMap<String, Object> postParams = new HashMap<>();
        postParams.put("", newParam.bizAppId);
        postParams.put("sceneId", newParam.sceneId);

        // Device details travel as a JSON string in extraData; if a put throws, the rest are
        // skipped and the fields added so far are still sent.
        JSONObject deviceInfoJson = new JSONObject();

        try {
            deviceInfoJson.put("sdkVersion", BuildConfig.VERSION_NAME);
            deviceInfoJson.put("appVersion", appContext != null ? DeviceInfoUtils.getAppVersionName(appContext) : DeviceInfoUtils.getAppVersionName());
            deviceInfoJson.put("sysVersion", appContext != null ? DeviceInfoUtils.getOsVersion(appContext) : DeviceInfoUtils.getOsVersion());
            deviceInfoJson.put("packageName", appContext != null ? DeviceInfoUtils.getPackageName(appContext) : DeviceInfoUtils.getPackageName());
            deviceInfoJson.put("system", "Android");
            deviceInfoJson.put("model", appContext != null ? DeviceInfoUtils.getModel(appContext) : DeviceInfoUtils.getModel());
            deviceInfoJson.put("brand", appContext != null ? DeviceInfoUtils.getBrand(appContext) : DeviceInfoUtils.getBrand());
            deviceInfoJson.put("channel", 1);
            deviceInfoJson.put("accessType", "SDK");
            deviceInfoJson.put("", newParam.sid);
            deviceInfoJson.put("", requestId);
        } catch (Throwable t) {
            // ignore
        }

        postParams.put("extraData", deviceInfoJson.toString());

        riskService.applyCaptcha(postParams, null, new com.didichuxing.foundation.rpc.RpcService.Callback() {

            // Makes handleResponse act only on its first call for this request.
            private boolean handled = false;

            @Override
            public void onSuccess(Object responseObj) {
                String response = (String) responseObj;
                handleResponse(response);
            }

            @Override
            public void onFailure(IOException cause) {
                // A transport failure is tracked with subcode 1, which sets it apart from subcode
                // 2 for unusable responses.
                HMSliderVerifyTrack.trackApplyResult(newParam, requestId, 1, "");
                HMSliderVerifyTrack.trackFailure(newParam, requestId, ErrorCodes.REQUEST_FAILED, buildErrorJson(1, ""));

                deliverResult(new HMSliderVerifyData.Builder()
                        .setCode(ErrorCodes.REQUEST_FAILED)
                        .setMessage("")
                        .build());
            }

            public void handleResponse(String response) {
                if (handled) {
                    return;
                } else {
                    handled = true;
                }

                // Empty, unparsable or data-less responses all end as REQUEST_FAILED with subcode
                // 2.
                if (TextUtils.isEmpty(response)) {
                    handleFailure();
                    return;
                }

                String data;

                try {
                    JSONObject resultJson = new JSONObject(response);
                    int errno = resultJson.optInt("apiCode");

                    // A non-200 apiCode is only tracked, and processing continues: apiCode 500
                    // with data.code 100000 still starts the slider.
                    if (200 != errno) {
                        String error = resultJson.optString("apiMsg");
                        HMSliderVerifyTrack.trackApplyResult(newParam, requestId, errno, error);
                    }

                    JSONObject dataJson = resultJson.optJSONObject("data");

                    if (dataJson == null) {
                        handleFailure();
                        return;
                    }

                    errno = dataJson.optInt("code");

                    // Any data.code other than 100000 becomes the callback's result code together
                    // with the server message; for example, code 123 reaches onResult as 123,
                    // while tracking records REQUEST_FAILED.
                    if (100000 != errno) {
                        String error = dataJson.optString("message");
                        HMSliderVerifyTrack.trackApplyResult(newParam, requestId, errno, error);
                        HMSliderVerifyTrack.trackFailure(newParam, requestId, ErrorCodes.REQUEST_FAILED, buildErrorJson(errno, error));

                        deliverResult(new HMSliderVerifyData.Builder()
                                .setCode(errno)
                                .setMessage(error)
                                .build());
                        return;
                    }

                    data = dataJson.optString("data");
                } catch (Throwable e) {
                    handleFailure();
                    return;
                }

                HMSliderVerifyTrack.trackApplyResult(newParam, requestId, 100000, "");
                // Success does not call deliverResult, so sliderCallback stays set after the
                // activity is started.
                HMSliderVerifyAct.start(appContext, newParam, requestId, data);
            }

            private void handleFailure() {
                HMSliderVerifyTrack.trackApplyResult(newParam, requestId, 2, "");
                HMSliderVerifyTrack.trackFailure(newParam, requestId, ErrorCodes.REQUEST_FAILED, buildErrorJson(2, ""));

                deliverResult(new HMSliderVerifyData.Builder()
                        .setCode(ErrorCodes.REQUEST_FAILED)
                        .setMessage("")
                        .build());
            }
        });
    }

    /**
     * Builds the error payload for tracking; for example, (2, "") gives
     * {"subcode":2,"message":""}.
     */
    public static String buildErrorJson(int errno, String error) {
        JSONObject errorData = new JSONObject();

        try {
            errorData.put("subcode", errno);
            errorData.put("message", error);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return errorData.toString();
    }

    /**
     * Invokes the stored callback once and then empties the slot, so later calls find it null and
     * do nothing.
     */
    public static void deliverResult(HMSliderVerifyData data) {
        if (sliderCallback != null) {
            sliderCallback.onResult(data);
            sliderCallback = null;
        }
    }
}
