/*
 * Recorder callbacks split by concern, each in its own interface: lifecycle changes, error codes,
 * and duration ticks.
 */
package com.didi.sdk.audiorecorder.helper.recorder

interface AudioRecorder {

    interface RecordListener {
        fun onStart()

        fun onResume()

        fun onPause()

        fun onStop()
    }

    interface OnErrorListener {
        fun onError(errCode: Int)
    }

    interface DurationChangedListener {
        fun onTimeTick(duration: Int)
    }
}
