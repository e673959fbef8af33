/*
 * Runs repeating jobs on one shared daemon thread, which never keeps the process alive.
 */
package com.didi.sdk.tools.utils

import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ScheduleUtils {

    companion object {
        /**
         * All callers share the single thread, so a slow task delays the others. A task that
         * throws stops its own repeats but no other task.
         */
        private val executor = Executors.newSingleThreadScheduledExecutor { r ->
            Thread(r, "ScheduleUtils").apply { isDaemon = true }
        }

        /** Runs task on a shared daemon thread. */
        fun scheduleAtFixedRate(task: () -> Unit, initialDelayMs: Long, periodMs: Long): ScheduledFuture<*> =
            executor.scheduleAtFixedRate(task, initialDelayMs, periodMs, TimeUnit.MILLISECONDS)
    }
}
