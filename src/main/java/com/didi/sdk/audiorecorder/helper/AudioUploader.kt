/*
 * The listener gets the RecordResult back on both outcomes, plus errNo and an optional cause on
 * failure.
 */
package com.didi.sdk.audiorecorder.helper

import com.didi.sdk.audiorecorder.model.RecordResult

interface AudioUploader {

    interface UploadListener {
        fun onSuccess(recordResult: RecordResult)

        fun onFail(recordResult: RecordResult, errNo: Int, throwable: Throwable?)
    }
}
