package com.didi.sdk.business.api.hundredsixtymwdmxjva;

/** The host's session, as AppInfo hands it out. */
public interface AppSession {
}
