/*
 * Runs a one-shot integer animation between two values over a fixed 300 ms and forwards start,
 * each intermediate value and end to an optional AnimationListener.
 */
package com.didi.map.sdk.assistant.animation;

import android.animation.Animator;
import android.animation.ValueAnimator;

public class AnimationHelper {
    private static final int DURATION = 300;

    /**
     * Each call builds and starts a new ValueAnimator and returns nothing, so callers get no
     * handle to cancel it.
     */
    public static void animate(int from, int to, final AnimationListener listener) {
        ValueAnimator animator = ValueAnimator.ofInt(from, to);
        animator.setDuration(DURATION);
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator anim) {
                if (listener != null) {
                    // ofInt makes getAnimatedValue return an Integer, which is unboxed for
                    // onUpdate.
                    listener.onUpdate((Integer) anim.getAnimatedValue());
                }
            }
        });
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                if (listener != null) {
                    listener.onStart();
                }
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (listener != null) {
                    listener.onEnd();
                }
            }

            // Cancel is not forwarded, but ValueAnimator still calls onAnimationEnd after a
            // cancel, so the listener gets onEnd then.
            @Override
            public void onAnimationCancel(Animator animation) {

            }

            @Override
            public void onAnimationRepeat(Animator animation) {

            }
        });
        animator.start();
    }
}
