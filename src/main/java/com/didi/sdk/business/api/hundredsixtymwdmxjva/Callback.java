package com.didi.sdk.business.api.hundredsixtymwdmxjva;

/** The host's callback, as AppInfo hands it out. */
public interface Callback {
}
