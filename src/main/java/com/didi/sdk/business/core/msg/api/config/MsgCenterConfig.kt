/*
 * Immutable message-center settings, put together through a fluent Builder whose setters each
 * return the builder itself, or through the companion's build block, which configures a fresh
 * Builder and then builds it.
 */
package com.didi.sdk.business.core.msg.api.config

class MsgCenterConfig(
        val isNewVersion: Boolean?,
        val businessFunction: IBusinessFunction?,
        val msgData: IMsgData?,
        val cardFactory: ICardFactory?,
        val tracker: MsgTracker.ITrackerDelegate?
) {
    class Builder {
        /**
         * Stays null unless isNewVersion is called, so the config's flag is nullable rather than
         * defaulting to false.
         */
        private var mIsNewVersion: Boolean? = null
        // No setter exists for the tracker, so built configs always carry null here.
        private var mTracker: MsgTracker.ITrackerDelegate? = null
        private var mCardFactory: ICardFactory? = null
        private var mBusinessFunction: IBusinessFunction? = null
        private var mMsgData: IMsgData? = null

        fun isNewVersion(isNewVersion: Boolean) = apply {
            mIsNewVersion = isNewVersion
        }

        fun businessFunction(businessFunction: IBusinessFunction) = apply {
            mBusinessFunction = businessFunction
        }

        fun msgData(msgData: IMsgData) = apply {
            mMsgData = msgData
        }

        fun cardFactory(cardFactory: ICardFactory) = apply {
            mCardFactory = cardFactory
        }

        /**
         * Any field never set passes through as null, and nothing here is validated.
         */
        fun build() = MsgCenterConfig(mIsNewVersion, mBusinessFunction, mMsgData, mCardFactory, mTracker)
    }

    companion object {
        inline fun build(block: Builder.() -> Unit) = Builder().apply(block).build()
    }
}
