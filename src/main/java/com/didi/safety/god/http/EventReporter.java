/*
 * All safety-flow events share one event id; the caller's map goes straight to
 * OmegaSDK.trackEvent.
 */
package com.didi.safety.god.http;

import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Map;

/** Uploads one event of the safety flow (keys such as cmd, collectType, code, apiCode, errMsg). */
public class EventReporter {
    public static final String EVENT_ID = "tech_safety_god_report";

    public static void report(Map<String, Object> event) {
        OmegaSDK.trackEvent(EVENT_ID, event);
    }
}
