package com.didi.sdk.business.core.msg.api.config

/** Business actions the message center can call on. */
interface IBusinessFunction
