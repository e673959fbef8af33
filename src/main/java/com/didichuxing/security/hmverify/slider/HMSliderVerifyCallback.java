/*
 * The host implements this to learn how its verification ended.
 */
package com.didichuxing.security.hmverify.slider;

/** Receives the outcome of one HMVerify.verify, once. */
public interface HMSliderVerifyCallback {
    void onResult(HMSliderVerifyData data);
}
