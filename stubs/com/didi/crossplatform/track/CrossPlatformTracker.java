// Stand-in for the cross-platform tracking SDK: logs each indicator or item with its engine info and
// keeps the lines in a bounded in-memory list; no network.
package com.didi.crossplatform.track;

import android.util.Log;

import com.didi.crossplatform.track.model.EngineInfo;
import com.didi.crossplatform.track.model.EngineItem;

import java.util.ArrayList;
import java.util.List;

public class CrossPlatformTracker {

    private static final List<String> RECORDS = new ArrayList<>();

    private final EngineInfo info;

    public CrossPlatformTracker(EngineInfo info) {
        this.info = info;
    }

    public void trackIndicator(String indicator, boolean isSucceed, String errorCode, long costTime) {
        record(indicator, isSucceed, errorCode, costTime);
    }

    public void trackItem(EngineItem item) {
        record("item " + item.id + " " + item.url, item.isSucceed, item.errorCode, item.costTime);
    }

    private void record(String what, boolean isSucceed, String errorCode, long costTime) {
        String line = info.engine + "/" + info.appId + "/" + info.version + " " + what
                + " succeed=" + isSucceed + " code=" + errorCode + " cost=" + costTime;
        Log.i("CrossPlatformTracker", line);
        synchronized (RECORDS) {
            if (RECORDS.size() == 200) {
                RECORDS.remove(0);
            }
            RECORDS.add(line);
        }
    }

    /** The recorded lines, oldest first. */
    public static List<String> recorded() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }
}
