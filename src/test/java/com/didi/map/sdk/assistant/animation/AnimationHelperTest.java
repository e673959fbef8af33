/*
 * Runs AnimationHelper.animate on the Robolectric main looper and checks the callback order: one
 * start, then updates ending at the target value, then one end.
 */
package com.didi.map.sdk.assistant.animation;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AnimationHelperTest {

    @Test
    public void animatesIntValue() {
        List<String> calls = new ArrayList<>();
        AnimationHelper.animate(0, 100, new AnimationListener() {
            @Override
            public void onStart() {
                calls.add("start");
            }

            @Override
            public void onUpdate(int value) {
                calls.add("u" + value);
            }

            @Override
            public void onEnd() {
                calls.add("end");
            }
        });
        // A second animation with a null listener must run without throwing and adds nothing to
        // calls, which is why exactly one end is counted.
        AnimationHelper.animate(0, 1, null);
        // Advancing the paused main looper by 400 ms of fake time lets both animations finish.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));

        assertEquals("start", calls.get(0));
        assertEquals("u100", calls.get(calls.size() - 2));
        assertEquals("end", calls.get(calls.size() - 1));
        assertEquals(1, calls.stream().filter("end"::equals).count());
    }
}
