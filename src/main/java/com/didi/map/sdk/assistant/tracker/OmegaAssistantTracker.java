package com.didi.map.sdk.assistant.tracker;

import com.didi.map.sdk.assistant.event.EventNames;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.HashMap;
import java.util.Map;

/**
 * Sends the known map-assistant events to Omega, with the description under "msg". Registered in
 * META-INF/services, so TrackerFacade loads it.
 */
public class OmegaAssistantTracker implements Tracker {

    @Override
    public void track(String eventKey, String msg) {
        if (EventNames.isKnownEvent(eventKey)) {
            Map<String, Object> attrs = new HashMap<>();
            attrs.put("msg", msg);
            OmegaSDK.trackEvent(eventKey, attrs);
        }
    }
}
