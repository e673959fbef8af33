/*
 * Callback for the four recording transitions: start, resume, pause and stop.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordStateListener {
    fun onAudioRecordStart()

    fun onAudioRecordResume()

    fun onAudioRecordPause()

    fun onAudioRecordStop()
}
