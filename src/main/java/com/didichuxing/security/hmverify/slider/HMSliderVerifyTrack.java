/*
 * Sends the start, apply and failure events of a verification to the analytics SDK, each with an
 * attribute map built the same way.
 */
package com.didichuxing.security.hmverify.slider;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/** One analytics event per step of a verification, tied together by its requestId; param may be null. */
public class HMSliderVerifyTrack {

    public static void trackStart(HMSliderVerifyParam param, String requestId) {
        OmegaSDK.trackEvent("tech_hm_slider_verify_start", attrs(param, requestId));
    }

    public static void trackFailure(HMSliderVerifyParam param, String requestId, int code, String msg) {
        OmegaSDK.trackEvent("tech_hm_slider_verify_failure", attrs(param, requestId, code, msg));
    }

    public static void trackApplyResult(HMSliderVerifyParam param, String requestId, int code, String msg) {
        OmegaSDK.trackEvent("tech_hm_slider_verify_apply", attrs(param, requestId, code, msg));
    }

    /**
     * Builds on the two-argument form, so every event carries requestId. Only failure and apply
     * events also get code and msg.
     */
    private static Map<String, Object> attrs(HMSliderVerifyParam param, String requestId, int code, String msg) {
        Map<String, Object> attrs = attrs(param, requestId);
        attrs.put("code", code);
        attrs.put("msg", msg);
        return attrs;
    }

    private static Map<String, Object> attrs(HMSliderVerifyParam param, String requestId) {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("requestId", requestId);
        // Only sceneId is taken from param. With a null param the map holds just requestId, which
        // HashMap accepts even when null.
        if (param != null) {
            attrs.put("sceneId", param.sceneId);
        }
        return attrs;
    }
}
