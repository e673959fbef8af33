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
    fun runsOnceWhenIdle() {
        worker.start()
        goIdle()
        afterBackup()
        assertEquals(1, runs)
    }

    @Test
    fun backupRunsOnceWhenNeverIdle() {
        worker.start()
        afterBackup()
        goIdle()
        assertEquals(1, runs)
    }

    @Test
    fun stopCancels() {
        worker.start()
        worker.stop()
        goIdle()
        afterBackup()
        assertEquals(0, runs)
    }

    @Test
    fun restartLeavesOneRun() {
        worker.start()
        worker.start()
        goIdle()
        afterBackup()
        assertEquals(1, runs)
    }
}
