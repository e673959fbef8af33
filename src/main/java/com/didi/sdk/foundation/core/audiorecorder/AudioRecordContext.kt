/*
 * Process-wide object giving all audio-record code one logger, one state monitor and one tracker.
 * The monitor holds four volatile flags set through paired on and off methods, so any thread sees
 * the latest call. The tracker turns each business signal into a named OmegaSDK event with a map
 * of attributes.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.util.Log
import com.didi.sdk.audiorecorder.model.RecordResult
import com.didichuxing.omega.sdk.init.OmegaSDK

/** Logger, state monitor and tracker shared by the audio-record parts. */
object AudioRecordContext {

    val logger = Logger()

    val recordStateMonitor = RecordStateMonitor()

    val tracker = Tracker()

    /**
     * Writes every line to logcat at info level under the AudioRecord tag.
     */
    class Logger {
        fun info(msg: String) {
            Log.i("AudioRecord", msg)
        }
    }

    /** Latest recording-relevant state; mic permission and online state both set [isAvailable]. */
    class RecordStateMonitor {
        /**
         * Each flag starts false. The setters are private, so only the on and off methods below
         * change a flag, and repeating a call leaves the flag unchanged.
         */
        @Volatile var isLogin = false
            private set
        @Volatile var isAvailable = false
            private set
        @Volatile var isInTravel = false
            private set
        @Volatile var isRecording = false
            private set

        fun onLogin() { isLogin = true }
        fun onLogout() { isLogin = false }
        fun onAvailable() { isAvailable = true }
        fun onUnavailable() { isAvailable = false }
        fun onTravelBegin() { isInTravel = true }
        fun onTravelEnd() { isInTravel = false }
        fun onRecording() { isRecording = true }
        fun onNotRecording() { isRecording = false }
    }

    /** One analytics event per call. */
    class Tracker {
        fun trackMicPermission(granted: Boolean) = track("audio_record_mic_permission", "granted" to granted)

        fun trackUploadSuccess(result: RecordResult) =
            track("audio_record_upload_success", "file" to result.filePath, "duration" to result.duration)

        /**
         * The error attribute is the throwable's toString, or null when no throwable is given.
         */
        fun trackUploadFail(result: RecordResult, errNo: Int, throwable: Throwable?) =
            track("audio_record_upload_fail", "file" to result.filePath, "errno" to errNo, "error" to throwable?.toString())

        fun trackLoginState(isLogin: Boolean) = track("audio_record_login_state", "login" to isLogin)

        fun trackOnlineState(isOnline: Boolean, triggeredBySetOnline: Boolean) =
            track("audio_record_online_state", "online" to isOnline, "manual" to triggeredBySetOnline)

        /**
         * The spread operator puts the pairs into a HashMap, so trackLoginState(true) sends the
         * event audio_record_login_state with the map {login=true}.
         */
        private fun track(event: String, vararg attrs: Pair<String, Any?>) {
            OmegaSDK.trackEvent(event, hashMapOf(*attrs))
        }
    }
}
