// Stand-in for the Omega analytics SDK: records events (Log + a bounded in-memory list); no network.
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class OmegaSDK {

    public static final int MAX_RECORDS = 200;

    /** One tracked event: its id, its label (null for the two-argument form) and a copy of its attrs (null if none). */
    public static final class Record {
        public final String eventId;
        public final String label;
        public final Map<String, Object> attrs;

        Record(String eventId, String label, Map<String, Object> attrs) {
            this.eventId = eventId;
            this.label = label;
            this.attrs = attrs;
        }
    }

    private static final LinkedList<Record> RECORDS = new LinkedList<>();

    private OmegaSDK() {
    }

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        trackEvent(eventId, null, attrs);
    }

    public static void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Map<String, Object> copy = attrs == null ? null : new HashMap<>(attrs);
        Log.i("OmegaSDK", eventId + (label == null ? "" : " [" + label + "]") + " " + copy);
        synchronized (RECORDS) {
            if (RECORDS.size() >= MAX_RECORDS) {
                RECORDS.removeFirst();
            }
            RECORDS.add(new Record(eventId, label, copy));
        }
    }

    /** The recorded events, oldest first. */
    public static List<Record> recorded() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }

    public static void clearRecorded() {
        synchronized (RECORDS) {
            RECORDS.clear();
        }
    }
}
