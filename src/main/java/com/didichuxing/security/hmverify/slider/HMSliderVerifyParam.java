/*
 * Plain mutable fields. The copy constructor copies each field, so later changes to the source do
 * not reach the copy.
 */
package com.didichuxing.security.hmverify.slider;

/** What the host asks a slider verification for. */
public class HMSliderVerifyParam {
    public String bizAppId;
    public String sceneId;
    public String sid;

    public HMSliderVerifyParam() {
    }

    public HMSliderVerifyParam(HMSliderVerifyParam other) {
        this.bizAppId = other.bizAppId;
        this.sceneId = other.sceneId;
        this.sid = other.sid;
    }
}
