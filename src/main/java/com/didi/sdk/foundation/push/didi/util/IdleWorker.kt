/*
 * start adds this worker as an idle handler on the main looper's queue and posts a backup
 * runnable. Whichever fires first cancels the other, so each start runs the task at most once.
 */
package com.didi.sdk.foundation.push.didi.util

import android.os.Looper
import android.os.MessageQueue
import com.didi.sdk.foundation.push.PushLog
import com.didi.sdk.tools.utils.HandlerUtils

// Runs the task once the main looper becomes idle; a delayed backup runnable
// executes it anyway if the queue does not go idle in time.
class IdleWorker @JvmOverloads constructor(
    private val task: Task,
    private val backupDelayTimeMs: Long = DEFAULT_BACKUP_DELAY_MS
) : MessageQueue.IdleHandler {
    private var backUpRunnable: Runnable? = null

    fun start() {
        // Clears any earlier handler and pending backup so that a repeated start still runs the
        // task only once.
        stop()

        object : Runnable {
            override fun run() {
                PushLog.i("PushConnService -> ", "IdleWorker backup execute")
                // Unregisters first so that a later idle does not run the task again.
                Looper.getMainLooper().queue.removeIdleHandler(this@IdleWorker)
                task.execute()
            }
        }.let {
            HandlerUtils.postDelayed(it, backupDelayTimeMs)
            backUpRunnable = it
        }

        Looper.getMainLooper().queue.addIdleHandler(this)
    }

    fun stop() {
        backUpRunnable?.let { HandlerUtils.removeCallbacks(it) }
        Looper.getMainLooper().queue.removeIdleHandler(this)
    }

    override fun queueIdle(): Boolean {
        backUpRunnable?.let { HandlerUtils.removeCallbacks(it) }
        task.execute()
        // Returning false makes the queue drop this handler after one call.
        return false
    }

    interface Task {
        fun execute()
    }

    companion object {
        private const val DEFAULT_BACKUP_DELAY_MS = 5000L
    }
}
