/*
 * One pass finds the tail, then polling runs from the head only, so an expired item behind a newer
 * head stays.
 */
package com.didichuxing.tracklib.util;

import com.didichuxing.tracklib.model.TimestampedItem;

import java.util.Queue;

public class CacheWriter {

    /**
     * Keeps the queue inside its time window: drops head items older than the newest (last)
     * item's time minus windowMillis. A window of 0 or less keeps everything.
     */
    public static void write(Queue<? extends TimestampedItem> queue, long windowMillis) {
        if (windowMillis <= 0) {
            return;
        }
        TimestampedItem newest = null;
        for (TimestampedItem item : queue) {
            newest = item;
        }
        if (newest == null) {
            return;
        }
        // Example: newest at 10000 with a 3000 window gives cutoff 7000; an item at 6000 is
        // polled, one at exactly 7000 stays.
        long oldest = newest.getTimeStamp() - windowMillis;
        TimestampedItem head;
        while ((head = queue.peek()) != null && head.getTimeStamp() < oldest) {
            queue.poll();
        }
    }
}
