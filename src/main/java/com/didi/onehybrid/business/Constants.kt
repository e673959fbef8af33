/*
 * Holds top-level constants for the module: keys, event names, header names and values, numeric
 * source and entry ids, string error codes, a JavaScript template and size limits. They carry no
 * state, and because each is a const val, its value is inlined wherever it is used.
 */
package com.didi.onehybrid.business

const val WHITE_CHECKER = "whiteChecker"
const val FUSION_URL_SENSITIVE_PARAM = "fusion_url_sensitive_param"
const val OMEGA_EVENT_SENSITIVE_PARAM_MONITOR = "tech_sensitive_param_monitor"
const val WEB_ASSEMBLER = "webAssembler"
const val WEB_DELEGATE = "webDelegate"
/**
 * This is a String, like FUSION_OFFLINE_DEF_EVENT = "0", so the two event values compare as text,
 * not as numbers.
 */
const val FUSION_OFFLINE_DOWNLOAD_EVENT = "1"
const val SYSTEM = 5
/**
 * The FUSION_HEADER_SOURCE_* strings in this file ("offline", "cache", "net") pair with this key
 * by name.
 */
const val FUSION_HEADER_KEY = "fusion_source"
/**
 * These attribute keys and the ones beside them ("path", "param", "from") are plain strings, while
 * ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE is an Int 1.
 */
const val ATTRS_SENSITIVE_PARAM_MONITOR_PATH = "path"
const val ATTRS_SENSITIVE_PARAM_MONITOR_PARAM = "param"
const val FUSION_URL_SENSITIVE_KRY = "param_key"
const val FUSION_URL_SENSITIVE_VALUE = "param_value"
const val FUSION_OFFLINE_EVENT_BROADCAST_RECEIVER = "fusion_offline_event"
const val FUSION_OFFLINE_EVENT_TYPE = "fusion_offline_event_type"
const val DEBUG_MONITOR_ENABLE = "webview_debug_monitor_enable"
const val FUSION_WEB_PERFORMANCE_EVENT = "tech_fusion_web_performace"

// 资源加载来源
const val OFFLINE = 3
/**
 * HTTP continues the load-source numbering after OFFLINE = 3, and SYSTEM is 5, so the three source
 * ids are distinct.
 */
const val HTTP = 4

const val FUSION_HEADER_SOURCE_OFFLINE = "offline"

// 镜像资源目录
const val HYBRID_DIR = "fusioncache"

// 资源来源
const val FUSION_HEADER_SOURCE_CACHE = "cache"
const val FUSION_HEADER_SOURCE_NET = "net"

const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM = "from"

/**
 * This is an Int, unlike the String event codes FUSION_OFFLINE_DOWNLOAD_EVENT and
 * FUSION_OFFLINE_DEF_EVENT.
 */
const val FUSION_OFFLINE_DOWNLOAD_EVENT_MSG = 10023
const val ACTIVE = 1
const val DISK = 2
/**
 * ENTRY_COUNT of 2 matches the two indices declared here, ENTRY_METADATA = 0 and ENTRY_BODY = 1,
 * so valid indices run from 0 up to but not including ENTRY_COUNT.
 */
const val ENTRY_COUNT = 2
const val ENTRY_BODY = 1

// H5性能打点指标
const val UPLOAD_JS: String = "javascript:(function () { \n" +
        "                             window.FKMetrics={}; \n" +
        "                              window.FKMetrics.webviewLoadTime = %s;\n" +
        "                               window.FKMetrics.behavior_id='%s'; \n" +
        "                               window.FKMetrics.launch_state='%s'; \n" +
        "                               window.FKMetrics.net_state='%s'; \n" +
        "                               window.FKMetrics.brand='%s'; \n" +
        "                               window.FKMetrics.async_load='%s'; \n" +
        "                               window.FKMetrics.login_state='%s'; \n" +
        "                               window.FKMetrics.prior_start_web='%s'; \n" +
        "                              })();"

const val MAX_SIZE_MULTIPLIER = 0.0f
const val LOW_MEMORY_MAX_SIZE_MULTIPLIER = 0.1f
/**
 * The error codes are strings in sequence: NO_MODULE "400", NO_INTERFACE "401", INVALID_ARGUMENTS
 * "402" and CALLBACK "403".
 */
const val ERROR_CODE_INVALID_ARGUMENTS = "402"
const val ENTRY_METADATA = 0
const val ATTRS_SENSITIVE_PARAM_MONITOR_FROM_VALUE = 1
const val TRACE_ID_LENGTH = 11
const val ERROR_CODE_CALLBACK = "403"
const val FUSION_OFFLINE_DEF_EVENT = "0"
const val ERROR_CODE_NO_INTERFACE = "401"
const val ERROR_CODE_NO_MODULE = "400"
/**
 * This is the standard CORS response header that names the origins allowed to read a response.
 */
const val FUSION_HEADER_ACCESS_ORIGIN = "Access-Control-Allow-Origin"
/**
 * 150 * 1024 is evaluated as an Int (153,600), and multiplying by 1024L then yields a Long of
 * 157,286,400.
 */
const val MAX_DIR_LEN = 150 * 1024 * 1024L
/**
 * Written as a product/version token in the style of a User-Agent entry.
 */
const val FUSION_UA = "FusionKit/2.0.0"
const val VERSION = 202206
