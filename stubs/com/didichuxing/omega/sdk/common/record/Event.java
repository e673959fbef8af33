// Stand-in for the Omega analytics SDK's event record: holds an id and a copy of the attrs put into it.
package com.didichuxing.omega.sdk.common.record;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.util.HashMap;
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
        attrs.putAll(map);
    }

    /** Puts the active network's type under "nt": "none" when offline or without an application. */
    public void putNetType() {
        Context app = SwarmUtil.getApplication();
        NetworkInfo info = app == null ? null
                : ((ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        attrs.put("nt", info == null ? "none" : String.valueOf(info.getTypeName()));
    }

    public Map<String, Object> getAllAttrs() {
        return attrs;
    }
}
