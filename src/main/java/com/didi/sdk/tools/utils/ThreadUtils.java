/*
 * Lets any thread run a block on the main thread.
 */
package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Looper;

public final class ThreadUtils {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private ThreadUtils() {
    }

    /** Runs at once on the main thread, else posts to it. */
    public static void runOnMainThread(Runnable block) {
        // On the main thread the block finishes before this call returns. From any other thread it
        // runs later, after messages already queued.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            block.run();
        } else {
            MAIN.post(block);
        }
    }
}
