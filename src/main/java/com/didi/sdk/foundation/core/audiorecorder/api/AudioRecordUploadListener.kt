/*
 * Reports each upload's outcome with a SimpleRecord. A failure adds an errno and a throwable that
 * may be null.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordUploadListener {
    fun onUploadSuccess(record: SimpleRecord)

    fun onUploadFail(record: SimpleRecord, errNo: Int, throwable: Throwable?)

    /** What listeners see of a record: times and duration in ms, size in bytes. */
    data class SimpleRecord(
        val filePath: String,
        val orderIds: List<String>,
        val startTime: Long,
        val endTime: Long,
        val duration: Long,
        val fileSize: Long,
        val uploadUrl: String?
    )
}
