/*
 * Updates the listen assistant card when network availability changes, gated on the driver being
 * online. When the network returns and the card is not listening, two card views are hidden and
 * state 32 is reported. When the network is lost, the listen cards are shown again.
 */
package com.didi.sdk.business.core.home.component.widgets.listen

import android.view.View
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.home.HomeController
import com.didi.sdk.business.core.home.R
import com.didi.sdk.tools.utils.ThreadUtils
import com.didichuxing.tracklib.cache.network.INetworkManager

/**
 * 网络监听器
 */
class NetworkListener(private val cardView: HomeV2ListenAssistantCardView) : INetworkManager.NetworkStateListener {

    override fun onAvailable() {
        if (!HomeV2ListenAssistantCardView.isListening(cardView)) {
            val onlineStateBusinessService =
                OnlineStateBusinessService.getInstance()
            if (onlineStateBusinessService.isOnline) {
                // The visibility changes are posted to the main thread, but the report below runs
                // on the calling thread.
                ThreadUtils.runOnMainThread {
                    cardView.findViewById<View>(R.id.listen_assistant_top_view)
                        .visibility = View.GONE
                    cardView.findViewById<View>(R.id.listen_card_normal).visibility = View.GONE
                }
                HomeController.listenState
                    .report(32)
            }
        }
    }

    /**
     * Unlike onAvailable, this does not check whether the card is listening; only the online state
     * decides.
     */
    override fun onUnavailable() {
        val onlineStateBusinessService =
            OnlineStateBusinessService.getInstance()
        if (onlineStateBusinessService.isOnline) {
            HomeV2ListenAssistantCardView.showListenCards(cardView)
        }
    }

}
