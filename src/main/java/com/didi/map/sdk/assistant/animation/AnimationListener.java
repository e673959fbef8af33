/*
 * Base callback with empty hooks, so callers override only those they need.
 */
package com.didi.map.sdk.assistant.animation;

public class AnimationListener {

    public void onStart() {

    }

    public void onUpdate(final int value) {

    }

    public void onEnd() {

    }
}
