/*
 * Checks that TrackerFacade forwards only events that EventNames recognizes to OmegaSDK, storing
 * the second argument under the msg attribute.
 */
package com.didi.map.sdk.assistant.tracker;

import static org.junit.Assert.*;

import com.didi.map.sdk.assistant.event.EventNames;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackerFacadeTest {

    @Test
    public void knownEventsReachOmega() {
        assertTrue(EventNames.isKnownEvent("navi_func_start"));
        assertFalse(EventNames.isKnownEvent("ignore"));

        OmegaSDK.clearRecorded();
        TrackerFacade.getInstance().track("navi_func_start", "poi");
        // An unrecognized name is dropped, so the recorder holds one record rather than two.
        TrackerFacade.getInstance().track("ignore", "x");

        List<OmegaSDK.Record> recs = OmegaSDK.recorded();
        assertEquals(1, recs.size());
        assertEquals("navi_func_start", recs.get(0).eventId);
        assertEquals("poi", recs.get(0).attrs.get("msg"));
    }
}
