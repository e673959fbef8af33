package com.didichuxing.security.hmverify.slider.model;

import com.didichuxing.foundation.net.rpc.http.hundredsixtyrwjiv.hundredsixtyzgjwk;
import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.annotation.ThreadType;
import com.didichuxing.foundation.rpc.annotation.hundredsixtygeeidq;
import com.didichuxing.foundation.rpc.annotation.hundredsixtyijuwu;

import java.util.Map;

/** The risk gateway's captcha apply call: a form POST to the service URL, answered with the raw JSON text. */
public interface RiskCaptchaService extends RpcService {

    /** extra is not sent (the caller passes null). */
    @hundredsixtyzgjwk
    @hundredsixtygeeidq(hundredsixtyrwjiv = com.didichuxing.foundation.net.rpc.http.hundredsixtymwdmxjva.class)
    Object applyCaptcha(@com.didichuxing.foundation.rpc.annotation.hundredsixtyrwjiv_2(hundredsixtyrwjiv = "") Map<String, Object> form,
                        Object extra, @hundredsixtyijuwu(hundredsixtyrwjiv = ThreadType.MAIN) RpcService.Callback<String> callback);
}
