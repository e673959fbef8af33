package com.didi.sdk.audiorecorder.model

/** One recorded file: times and duration in ms, size in bytes; uploadUrl is null until uploaded. */
data class RecordResult(
    val filePath: String,
    val orderIds: List<String>,
    val startTime: Long,
    val endTime: Long,
    val duration: Long,
    val fileSize: Long,
    val uploadUrl: String?
)
