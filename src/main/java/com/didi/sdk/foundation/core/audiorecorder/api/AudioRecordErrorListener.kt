/*
 * Callback that receives an integer error code when recording reports an error.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordErrorListener {
    fun onAudioRecordError(errCode: Int)
}
