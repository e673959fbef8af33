/*
 * Holds timestamped items in arrival order in a concurrent queue, filtering each candidate against
 * the last accepted item and passing the queue and windowMillis to CacheWriter after every
 * accepted add. Readers copy it (getAll, getBetween, getLast) or empty it (drain), and
 * isHeadExpired measures the oldest item's age. Neither clear nor drain resets latest, so
 * filtering keeps comparing against the last item ever accepted.
 */
package com.didichuxing.tracklib.hundredsixtyrwjiv;

import com.didichuxing.tracklib.util.CacheWriter;
import com.didichuxing.tracklib.util.TrackLogger;
import com.didichuxing.tracklib.model.TimestampedItem;

import java.util.ArrayList;
import java.util.LinkedList;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public class CacheCollection<T extends TimestampedItem> {
    private static final String TAG = "CacheCollection";
    private Queue<T> queue;
    private long windowMillis;
    private long minIntervalMillis = 0;
    private boolean allowDuplicates = true;
    private T latest;

    public CacheCollection(long windowMillis) {
        this(windowMillis, true);
    }

    public CacheCollection(long windowMillis, boolean allowDuplicates) {
        queue = new ConcurrentLinkedQueue<>();
        this.windowMillis = windowMillis;
        this.allowDuplicates = allowDuplicates;
    }

    public void add(T elem) {
        // A rejected element leaves both the queue and latest unchanged, and CacheWriter is only
        // called for accepted ones.
        if (elem != null && isIntervalOk(elem) && isNotDuplicate(elem)) {
            queue.add(elem);
            CacheWriter.write(queue, windowMillis);
            latest = elem;
        }
    }

    private boolean isNotDuplicate(T elem) {
        // Only compares with latest, not with the whole queue: with allowDuplicates false, stamps
        // 1000, 2000, 1000 are all accepted.
        return allowDuplicates || latest == null || elem.getTimeStamp() != latest.getTimeStamp();
    }

    private boolean isIntervalOk(T elem) {
        if (minIntervalMillis > 0 && latest != null) {
            long diff = elem.getTimeStamp() - latest.getTimeStamp();
            // With minIntervalMillis 500 and latest at 1000, stamp 1300 is dropped while 1500,
            // 1000 (diff zero) and 900 (negative diff) pass.
            if (diff > 0 && diff < minIntervalMillis) {
                return false;
            }
        }

        return true;
    }

    public void setAllowDuplicates(boolean allowDuplicates) {
        this.allowDuplicates = allowDuplicates;
    }

    public List<T> getAll() {
        return new ArrayList<>(queue);
    }

    public List<T> drain() {
        List<T> all = new LinkedList<>();
        T elem;
        while ((elem = queue.poll()) != null) {
            all.add(elem);
        }
        return all;
    }

    public void clear() {
        queue.clear();
    }

    public long getWindowMillis() {
        return windowMillis;
    }

    public void setWindowMillis(long windowMillis) {
        this.windowMillis = windowMillis;
    }

    public boolean isEmpty() {
        return queue.isEmpty();
    }

    public int size() {
        return queue.size();
    }

    public T peek() {
        return queue.peek();
    }

    public void setMinIntervalMillis(long minIntervalMillis) {
        this.minIntervalMillis = minIntervalMillis;
    }

    public T getLatest() {
        return latest;
    }

    public boolean isHeadExpired(long headExpireDelta) {
        T head = peek();
        if (head != null) {
            // Subtracts from wall-clock time, so it expects epoch-millisecond stamps; with 60000
            // passed, a head 60 seconds old counts as expired.
            long diff = System.currentTimeMillis() - head.getTimeStamp();
            return diff >= headExpireDelta;
        } else {
            return false;
        }
    }

    public List<T> getBetween(long startMillis, long endMillis) {
        TrackLogger.debug("[CacheCollection] startMillis: " + startMillis + " endMillis: " + endMillis + " size: " + queue.size());
        List<T> between = new LinkedList<>();
        // Any non-positive bound, or an end not after start, gives an empty list; otherwise start
        // is inclusive and end exclusive.
        if (startMillis > 0 && endMillis > 0 && endMillis > startMillis) {
            for (T elem : queue) {
                if (elem.getTimeStamp() >= startMillis && elem.getTimeStamp() < endMillis) {
                    between.add(elem);
                }
            }
        }

        return between;
    }

    public List<T> getLast(int n) {
        // A negative n makes the ArrayList constructor throw IllegalArgumentException.
        List<T> last = new ArrayList<>(n);
        int index = 0;
        // Size 5 and n 3 give skip 2, so the last three come back in queue order; an n above the
        // size returns every item.
        int skip = queue.size() - n;
        if (skip < 0) {
            skip = 0;
        }

        for (T elem : queue) {
            index++;
            if (index > skip) {
                last.add(elem);
            }
        }
        return last;
    }

    public long getMinIntervalMillis() {
        return minIntervalMillis;
    }
}
