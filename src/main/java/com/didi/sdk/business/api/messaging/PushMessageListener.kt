package com.didi.sdk.business.api.messaging

/** Registered with MessageService.addListener; the service only keeps it. */
interface PushMessageListener<T>
