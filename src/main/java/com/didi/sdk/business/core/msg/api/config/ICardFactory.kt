/*
 * Contract for building a message card holder for a given view type, passing a callback that
 * receives unread-count changes.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import com.didi.sdk.business.core.msg.api.model.UnReadMsgCountChangedMsg

interface ICardFactory {

    interface ViewHolderCallBack {
        fun updateMsgCount(msgCount: UnReadMsgCountChangedMsg)
    }

    fun createCard(parent: ViewGroup, viewType: Int, callBack: ICardFactory.ViewHolderCallBack): Holder?

}
