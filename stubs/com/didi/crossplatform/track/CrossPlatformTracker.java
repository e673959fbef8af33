// Stand-in for the cross-platform tracking SDK: records each indicator or item with its engine info
// (Log + a bounded in-memory list); no network.
package com.didi.crossplatform.track;

import android.util.Log;

import com.didi.crossplatform.track.model.EngineInfo;
import com.didi.crossplatform.track.model.EngineItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;

public class CrossPlatformTracker {

    public static final int MAX_RECORDS = 200;

    /** One tracked call; indicator is null for an item, item is null for an indicator. */
    public static final class Record {
        public final EngineInfo info;
        public final String indicator;
        public final boolean isSucceed;
        public final String errorCode;
        public final long costTime;
        public final EngineItem item;

        Record(EngineInfo info, String indicator, boolean isSucceed, String errorCode, long costTime, EngineItem item) {
            this.info = info;
            this.indicator = indicator;
            this.isSucceed = isSucceed;
            this.errorCode = errorCode;
            this.costTime = costTime;
            this.item = item;
        }
    }

    private static final LinkedList<Record> RECORDS = new LinkedList<>();

    private final EngineInfo info;

    public CrossPlatformTracker(EngineInfo info) {
        this.info = info;
    }

    public void trackIndicator(String indicator, boolean isSucceed, String errorCode, long costTime) {
        record(new Record(info, indicator, isSucceed, errorCode, costTime, null));
    }

    public void trackItem(EngineItem item) {
        record(new Record(info, null, item.isSucceed, item.errorCode, item.costTime, item));
    }

    private static void record(Record r) {
        Log.i("CrossPlatformTracker", r.info + " " + (r.item != null ? "item " + r.item.id : r.indicator)
                + " succeed=" + r.isSucceed + " code=" + r.errorCode + " cost=" + r.costTime);
        synchronized (RECORDS) {
            if (RECORDS.size() >= MAX_RECORDS) {
                RECORDS.removeFirst();
            }
            RECORDS.add(r);
        }
    }

    /** The recorded calls, oldest first. */
    public static List<Record> recorded() {
        synchronized (RECORDS) {
            return new ArrayList<>(RECORDS);
        }
    }
}
