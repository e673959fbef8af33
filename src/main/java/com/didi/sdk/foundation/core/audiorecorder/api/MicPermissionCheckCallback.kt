/*
 * Receives the result of a microphone permission check, with one method per outcome.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface MicPermissionCheckCallback {
    fun onMicPermissionGranted()

    fun onMicPermissionDenied()
}
