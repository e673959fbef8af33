/*
 * Receives the captcha page's result call on the bridge and ends the verification.
 */
package com.didichuxing.security.hmverify.slider;

import com.didi.onehybrid.BaseHybridModule;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.hundredsixtygeeidq;
import com.didi.onehybrid.jsbridge.hundredsixtyxwbmot;

import org.json.JSONObject;

/** The bridge the captcha page calls with its outcome ({"code":..,"message":..}); it closes the page. */
public class HMSliderVerifyModule extends BaseHybridModule {

    public HMSliderVerifyModule(HybridableContainer container) {
        super(container);
    }

    /**
     * optInt and optString do not throw: a missing code becomes 0 and a missing message the empty
     * string. The cast needs the container's activity to be HMSliderVerifyAct, and nothing is
     * answered through callback.
     */
    @hundredsixtygeeidq(hundredsixtyrwjiv = "onResult")
    public void onResult(JSONObject jsonObject, hundredsixtyxwbmot callback) {
        ((HMSliderVerifyAct) mHybridContainer.getActivity()).finishWith(new HMSliderVerifyData.Builder()
                .setCode(jsonObject.optInt("code"))
                .setMessage(jsonObject.optString("message"))
                .build());
    }
}
