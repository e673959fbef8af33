/*
 * Inflates the listen-assistant layout into itself and wires a click on the normal card to an
 * overlay-permission check. It ties a NetworkManager listener to the window attach and detach
 * lifecycle. The companion's showListenCards makes the top view and the normal card visible.
 */
package com.didi.sdk.business.core.home.component.widgets.listen

import android.app.Activity
import android.content.Context
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.didi.sdk.business.core.assistantwindow.api.AssistantWindowBusinessServiceProvider
import com.didi.sdk.business.core.home.R
import com.didi.sdk.tools.utils.ThreadUtils
import com.didichuxing.tracklib.cache.network.NetworkManager

/**
 * Home "listen assistant" card. While attached it follows the network through NetworkListener; a tap on
 * the card checks the overlay-window permission the assistant needs.
 */
class HomeV2ListenAssistantCardView(context: Context) : FrameLayout(context) {

    private val networkManager = NetworkManager(context)
    /**
     * Built with this card so the listener can reach the view it belongs to.
     */
    private val networkListener = NetworkListener(this)

    init {
        LayoutInflater.from(context).inflate(R.layout.hh_home_listen_assistant_card, this, true)
        // Each tap creates a new OpenSuspendedWindowDialogCallback and checks again; the result is
        // not kept.
        findViewById<View>(R.id.listen_card_normal).setOnClickListener {
            checkOverlayPermission(OpenSuspendedWindowDialogCallback())
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Registered on attach and removed on detach, so network updates arrive only while the
        // card is on screen.
        networkManager.registerListener(networkListener)
    }

    override fun onDetachedFromWindow() {
        // Unregistered before super, so no network callback reaches the card once detaching has
        // begun.
        networkManager.unregisterListener(networkListener)
        super.onDetachedFromWindow()
    }

    private fun checkOverlayPermission(callback: AssistantWindowBusinessServiceProvider.PermissionCheckCallback) {
        // null when the view's context is not an Activity itself, such as the application or a
        // ContextWrapper around an activity; both callbacks then receive null.
        val activity = context as? Activity
        // Below API 23 the overlay permission is granted at install, so only API 23 and above ask
        // Settings.canDrawOverlays.
        if (Build.VERSION.SDK_INT < 23 || Settings.canDrawOverlays(context)) {
            callback.onGranted(activity)
        } else {
            callback.onDenied(activity)
        }
    }

    companion object {
        /** The listen assistant itself is not part of this build, so no card is listening. */
        @JvmStatic
        fun isListening(@Suppress("UNUSED_PARAMETER") card: HomeV2ListenAssistantCardView): Boolean = false

        @JvmStatic
        fun showListenCards(card: HomeV2ListenAssistantCardView) {
            // Posts to the main thread because callers may run on any thread, and views may be
            // changed only on that thread.
            ThreadUtils.runOnMainThread {
                card.findViewById<View>(R.id.listen_assistant_top_view).visibility = View.VISIBLE
                card.findViewById<View>(R.id.listen_card_normal).visibility = View.VISIBLE
            }
        }
    }
}
