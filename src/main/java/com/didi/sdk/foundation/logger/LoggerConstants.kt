/*
 * Module-internal default log file name and tag constants.
 */
package com.didi.sdk.foundation.logger

// 默认的日志文件名与tag
internal const val DEFAULT_LOG_FILE = "default_main"
internal const val DEFAULT_LOG_TAG = "default"
