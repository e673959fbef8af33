// Stand-in for the Omega analytics SDK's event record: holds an id and a copy of the attrs put into it.
package com.didichuxing.omega.sdk.common.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class Event {

    private final String eventId;
    private final Map<String, Object> attrs = new HashMap<>();

    public Event(String eventId) {
        this.eventId = eventId;
    }

    public String getEventId() {
        return eventId;
    }

    /** Copies the entries, so later changes to the given map do not reach the event. */
    public void putAllAttrs(Map<String, ?> map) {
        if (map != null) {
            attrs.putAll(map);
        }
    }

    /** Puts the active network's type under "nt": "none" when offline, "unknown" without an application. */
    public void putNetType() {
        String type = "unknown";
        Context app = SwarmUtil.getApplication();
        if (app != null) {
            ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
            type = info == null ? "none" : String.valueOf(info.getTypeName()).toLowerCase(Locale.US);
        }
        attrs.put("nt", type);
    }

    public Map<String, Object> getAllAttrs() {
        return new HashMap<>(attrs);
    }
}
