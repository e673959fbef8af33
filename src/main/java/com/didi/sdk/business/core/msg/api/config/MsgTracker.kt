/*
 * Holder class for the ITrackerDelegate marker interface.
 */
package com.didi.sdk.business.core.msg.api.config

/** Tracking of the message center. */
class MsgTracker {
    interface ITrackerDelegate
}
