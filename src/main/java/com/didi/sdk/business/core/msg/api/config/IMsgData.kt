package com.didi.sdk.business.core.msg.api.config

/** Message data source of the message center. */
interface IMsgData
