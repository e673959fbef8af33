/*
 * Exercises three tracking helpers: a time-windowed sample cache, a bounded queue that evicts, and
 * the static gateway configuration. The cache helper builds a CacheCollection with a window, a
 * minimum interval and a duplicates flag, then adds lambda samples in argument order, so each
 * assertion traces how add filters a known sequence. GatewayConfig is static state filled by two
 * separate init overloads.
 */
package com.didichuxing.tracklib.hundredsixtyrwjiv;

import static org.junit.Assert.*;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;
import com.didichuxing.tracklib.model.TimestampedItem;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class TrackLibTest {

    private static List<Long> times(List<TimestampedItem> samples) {
        List<Long> out = new ArrayList<>();
        for (TimestampedItem s : samples) {
            out.add(s.getTimeStamp());
        }
        return out;
    }

    /**
     * Each timestamp becomes a TimestampedItem lambda, added in the order given.
     */
    private static CacheCollection<TimestampedItem> cache(long window, long minInterval, boolean duplicates, long... ts) {
        CacheCollection<TimestampedItem> c = new CacheCollection<>(window, duplicates);
        c.setMinIntervalMillis(minInterval);
        for (long t : ts) {
            c.add(() -> t);
        }
        return c;
    }

    @Test
    public void timeWindowSampleCache() {
        // Trace: 5000 is kept, 5600 is dropped because it is only 600 ms after 5000, 6000 is kept,
        // and 4000 is kept although earlier, so insertion order is preserved and getLatest returns
        // the last added item.
        CacheCollection<TimestampedItem> c = cache(10000, 1000, true, 5000, 5600, 6000, 4000);
        assertEquals(Arrays.asList(5000L, 6000L, 4000L), times(c.getAll()));
        assertEquals(4000, c.getLatest().getTimeStamp());
        // Only 5000 falls in the range, so a sample exactly at the upper bound 6000 is excluded.
        assertEquals(Arrays.asList(5000L), times(c.getBetween(4500, 6000)));
        assertEquals(Arrays.asList(6000L, 4000L), times(c.getLast(2)));

        // With duplicates off and no minimum interval, 1,1,2,1 becomes 1,2,1: only a repeat of the
        // immediately preceding timestamp is dropped.
        assertEquals(Arrays.asList(1L, 2L, 1L), times(cache(10000, 0, false, 1, 1, 2, 1).getAll()));
        // With a 1000 ms window, adding 2200 evicts 1000 (1200 ms older) but keeps 1500 (700 ms
        // older).
        assertEquals(Arrays.asList(1500L, 2200L), times(cache(1000, 0, true, 1000, 1500, 2200).getAll()));
    }

    @Test
    public void boundedQueueEvictsOldest() throws InterruptedException {
        List<Integer> evicted = new ArrayList<>();
        // Capacity 2 with an eviction callback: the third add pushes out the oldest element and
        // reports it.
        BoundedQueue<Integer> q = new BoundedQueue<>(2, evicted::add);
        q.add(1);
        q.add(2);
        q.add(3);
        assertEquals(Arrays.asList(1), evicted);
        assertEquals(Arrays.asList(2, 3), q.snapshot());
        // With capacity 0 the add must still return and keep the element; the daemon thread and
        // timed join keep a blocking add from hanging the run.
        BoundedQueue<Integer> none = new BoundedQueue<>(0);
        Thread adding = new Thread(() -> none.add(1));
        adding.setDaemon(true);
        adding.start();
        adding.join(5000);
        assertFalse(adding.isAlive());
        assertEquals(Arrays.asList(1), none.snapshot());
    }

    @Test
    public void gatewayConfig() {
        GatewayConfig.init(new ITrackerContext() {
            public String getAppKey() {
                return "k";
            }

            public String getAppSecret() {
                return "s";
            }
        });
        assertEquals("k", GatewayConfig.getAppKey());
        assertEquals("s", GatewayConfig.getAppSecret());

        Map<String, String> headers = new HashMap<>(Collections.singletonMap("h", "v"));
        GatewayConfig.init(new IEnvContext() {
            public String getUrlKop() {
                return "";
            }

            public Map<String, String> getKopHeaders() {
                return headers;
            }
        });
        // Changing the caller's map after init leaves getHeaders unchanged, so the config keeps
        // its own copy.
        headers.put("x", "y");
        // An empty getUrlKop falls back to the built-in default gateway URL.
        assertEquals("https://gateway.example:443/gateway?", GatewayConfig.getGatewayUrl());
        assertEquals(Collections.singletonMap("h", "v"), GatewayConfig.getHeaders());
    }
}
