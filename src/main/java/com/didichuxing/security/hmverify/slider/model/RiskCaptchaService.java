package com.didichuxing.security.hmverify.slider.model;

import com.didichuxing.foundation.rpc.RpcService;

import java.util.Map;

/** The risk gateway's captcha apply call: a form POST to the service URL, answered with the raw JSON text. */
public interface RiskCaptchaService extends RpcService {

    /** extra is not sent (the caller passes null). */
    void applyCaptcha(Map<String, Object> form, Object extra, RpcService.Callback<String> callback);
}
