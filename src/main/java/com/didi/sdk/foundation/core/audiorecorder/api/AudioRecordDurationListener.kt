/*
 * Callback that receives the recording's duration as an Int each time it changes.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordDurationListener {
    fun onAudioRecordDurationChanged(duration: Int)
}
