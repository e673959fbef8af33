package com.didi.sdk.tpush

/** Third-party push listener; the service only keeps it. */
interface TpushListener
