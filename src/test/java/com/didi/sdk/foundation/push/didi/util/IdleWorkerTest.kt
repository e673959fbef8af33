/*
 * Checks that IdleWorker runs its task once per start, either when the main looper goes idle or
 * after a 100 ms backup delay, whichever comes first, and not at all after stop. goIdle posts an
 * empty message so Robolectric runs idle handlers, and afterBackup advances the clock past the
 * delay.
 */
package com.didi.sdk.foundation.push.didi.util

import android.os.Handler
import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IdleWorkerTest {
    private var runs = 0
    private val worker = IdleWorker(object : IdleWorker.Task {
        override fun execute() { runs++ }
    }, 100)
    private val looper get() = shadowOf(Looper.getMainLooper())

    // Robolectric runs idle handlers once a dispatched message leaves the queue idle.
    private fun goIdle() {
        Handler(Looper.getMainLooper()).post {}
        looper.idle()
    }

    private fun afterBackup() = looper.idleFor(Duration.ofMillis(200))

    @Test
    fun runsOncePerStartUnlessStopped() {
        worker.start() // idle first: the backup is cancelled
        goIdle()
        afterBackup()
        assertEquals(1, runs)
        worker.start() // never idle: the backup runs, a later idle does not
        afterBackup()
        goIdle()
        assertEquals(2, runs)
        worker.start()
        // stop cancels both the idle path and the backup, so the count stays at 2.
        worker.stop()
        goIdle()
        afterBackup()
        assertEquals(2, runs)
        worker.start()
        // Two starts before going idle still run the task only once.
        worker.start()
        goIdle()
        afterBackup()
        assertEquals(3, runs)
    }
}
