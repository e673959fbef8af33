package com.didi.sdk.tools.utils

import android.util.Log
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledFuture
import java.util.concurrent.TimeUnit

class ScheduleUtils {

    companion object {
        private val executor = Executors.newSingleThreadScheduledExecutor { r ->
            Thread(r, "ScheduleUtils").apply { isDaemon = true }
        }

        /** Runs task on a shared daemon thread; a task that throws is logged and keeps its schedule. */
        fun scheduleAtFixedRate(task: () -> Unit, initialDelayMs: Long, periodMs: Long): ScheduledFuture<*> =
            executor.scheduleAtFixedRate({
                try {
                    task()
                } catch (e: Exception) {
                    Log.e("ScheduleUtils", "task failed", e)
                }
            }, initialDelayMs, periodMs, TimeUnit.MILLISECONDS)
    }
}
