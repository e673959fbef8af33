/*
 * Forwards only the events EventNames recognises; any other key is dropped silently.
 */
package com.didi.map.sdk.assistant.tracker;

import com.didi.map.sdk.assistant.event.EventNames;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.Collections;

/**
 * Sends the known map-assistant events to Omega, with the description under "msg". Registered in
 * META-INF/services, so TrackerFacade loads it.
 */
public class OmegaAssistantTracker implements Tracker {

    @Override
    public void track(String eventKey, String msg) {
        if (EventNames.isKnownEvent(eventKey)) {
            // singletonMap makes an immutable one-entry map, so the payload is exactly the msg
            // entry, and a null msg is still put in as the value.
            OmegaSDK.trackEvent(eventKey, Collections.<String, Object>singletonMap("msg", msg));
        }
    }
}
