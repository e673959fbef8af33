// Stand-in for the Omega analytics SDK: records events (Log + a bounded in-memory list); no network.
package com.didichuxing.omega.sdk.init;

import android.util.Log;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

public final class OmegaSDK {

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

    public static void trackEvent(String eventId, Map<String, Object> attrs) {
        trackEvent(eventId, null, attrs);
    }

    public static synchronized void trackEvent(String eventId, String label, Map<String, Object> attrs) {
        Record record = new Record(eventId, label, attrs == null ? null : new HashMap<>(attrs));
        Log.i("OmegaSDK", eventId + (label == null ? "" : " [" + label + "]") + " " + record.attrs);
        if (RECORDS.size() == 200) {
            RECORDS.removeFirst();
        }
        RECORDS.add(record);
    }

    /** The recorded events, oldest first. */
    public static synchronized List<Record> recorded() {
        return new ArrayList<>(RECORDS);
    }

    public static synchronized void clearRecorded() {
        RECORDS.clear();
    }
}
