package com.didi.sdk.business.core.msg.api.model

/** The unread message count has changed. */
class UnReadMsgCountChangedMsg(val count: Int)
