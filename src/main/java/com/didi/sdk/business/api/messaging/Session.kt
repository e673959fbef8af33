package com.didi.sdk.business.api.messaging

/** Value stored with MessageService.setSession and returned by getSession. */
class Session
