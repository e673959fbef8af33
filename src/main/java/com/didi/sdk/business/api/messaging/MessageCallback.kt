package com.didi.sdk.business.api.messaging

/** Registered with MessageService.addCallback; the service only keeps it. */
interface MessageCallback
