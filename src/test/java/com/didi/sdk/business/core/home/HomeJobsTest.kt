/*
 * Robolectric tests for several home-screen helpers. They cover brace markup turned into
 * theme-coloured HTML or spans, query-string building, the driver API base address, the listen
 * assistant card reacting to network and overlay permission, generated view bindings, and the
 * message-centre config builder. Only the listen card test touches shared state, the
 * HomeController.listenState and OnlineStateBusinessService singletons, and it switches the online
 * flag off again at the end.
 */
package com.didi.sdk.business.core.home

import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Looper
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.home.component.widgets.listen.HomeV2ListenAssistantCardView
import com.didi.sdk.business.core.home.util.AppParams
import com.didi.sdk.business.core.home.util.ColorTextHelper
import com.didi.sdk.business.core.home.util.HtmlTextUtils
import com.didi.sdk.business.core.home.util.UrlBuilder
import com.didi.sdk.business.core.msg.api.config.ICardFactory
import com.didi.sdk.business.core.msg.api.config.MsgCenterConfig
import com.didi.sdk.business.core.statedetection.hundredsixtyrwjiv.AutoGrabLayoutItemBinding
import com.didi.sdk.business.core.statedetection.hundredsixtyrwjiv.HeadIconItemBinding
import com.peltelin.driver.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetwork
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class HomeJobsTest {

    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun themeColourMarkupAndColouredText() {
        // Braces mark the coloured part and are dropped from the output, and a trailing newline
        // becomes <br>.
        assertEquals("Fare <font color='#46648C'>12</font><br>", HtmlTextUtils.toThemeColorHtml("Fare {12}\n"))
        // colorText strips the braces and returns a Spanned, so this cast fails if it ever returns
        // plain text.
        val text = ColorTextHelper.colorText("Fare {12}") as Spanned
        assertEquals("Fare 12", text.toString())
        // single() fails unless exactly one colour span exists. In "Fare {12}" that span starts at
        // 5, right after "Fare ", because the removed brace shifts later characters left by one.
        val span = text.getSpans(0, text.length, ForegroundColorSpan::class.java).single()
        assertEquals(5, text.getSpanStart(span))
        assertEquals(Color.parseColor("#46648C"), span.foregroundColor)
    }

    @Test
    fun urlBuilderEncodesOnRequestAndSkipsEmptyValues() {
        // "x y+z" is encoded only because the third argument is true, which gives %20 for the
        // space and %2B for the plus. "c" has an empty value and is dropped, so no "&c=" appears.
        val url = UrlBuilder("h/p").appendParam("a", "1").appendParam("b", "x y+z", true).appendParam("c", "").url
        assertEquals("h/p?a=1&b=x%20y%2Bz", url)
    }

    @Test
    fun driverApiBaseUrlUsesDefaultScheme() {
        // The base address keeps its https scheme and trailing slash, so callers can append paths
        // directly.
        assertEquals("https://api.fleetcloud.example/biz-api/v1/driver/", AppParams.driverApiBaseUrl)
    }

    @Test
    fun listenCardFollowsNetworkAndOverlayPermission() {
        // Activity setup places the listen card as the first child of the content frame and
        // registers exactly one network callback, which the test then fires by hand.
        val content = Robolectric.buildActivity(MainActivity::class.java).setup().get().findViewById<ViewGroup>(android.R.id.content)
        val card = content.getChildAt(0) as HomeV2ListenAssistantCardView
        val callback = shadowOf(app.getSystemService(ConnectivityManager::class.java)).networkCallbacks.single()
        val top = card.findViewById<View>(R.id.listen_assistant_top_view)
        val normal = card.findViewById<View>(R.id.listen_card_normal)
        // report(0) resets the last code, so each later assertion sees only what the card itself
        // reports.
        HomeController.listenState.report(0)
        OnlineStateBusinessService.getInstance().setOnline(true)

        // A network becoming available hides both the top and normal views and makes the card
        // report code 32.
        callback.onAvailable(ShadowNetwork.newInstance(1))
        assertEquals(View.GONE, top.visibility)
        assertEquals(View.GONE, normal.visibility)
        assertEquals(32, HomeController.listenState.lastCode)
        // Losing the network shows the top view again.
        callback.onLost(ShadowNetwork.newInstance(1))
        assertEquals(View.VISIBLE, top.visibility)

        HomeController.listenState.report(0)
        // With overlay drawing denied, a click shows the auto-grab error toast and reports
        // nothing, so lastCode stays 0. Idling the main looper lets the posted toast appear.
        ShadowSettings.setCanDrawOverlays(false)
        normal.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(app.getString(R.string.hh_home_new_state_detect_auto_grab_error_tips), ShadowToast.getTextOfLatestToast())
        assertEquals(0, HomeController.listenState.lastCode)
        // Once overlays are allowed, the same click shows the success toast and reports 32 without
        // any idling.
        ShadowSettings.setCanDrawOverlays(true)
        normal.performClick()
        assertEquals(app.getString(R.string.hh_home_new_state_detect_message_notify_success), ShadowToast.getTextOfLatestToast())
        assertEquals(32, HomeController.listenState.lastCode)
        // Leaves the shared online state off so later tests do not inherit it.
        OnlineStateBusinessService.getInstance().setOnline(false)
    }

    @Test
    fun stateDetectionBindingsInflateAndNameAMissingView() {
        val inflater = LayoutInflater.from(app)
        // Inflating without a parent gives a ConstraintLayout root, and icTips sits inside
        // llContent rather than directly under the root.
        val autoGrab = AutoGrabLayoutItemBinding.inflate(inflater)
        assertTrue(autoGrab.root is ConstraintLayout)
        assertTrue(autoGrab.icTips.parent === autoGrab.llContent)
        val parent = FrameLayout(app)
        // With attachToParent set to true, the root is added as the parent's first child.
        val head = HeadIconItemBinding.inflate(inflater, parent, true)
        assertTrue(parent.getChildAt(0) === head.root)
        try {
            // An empty frame lacks the required child, so bind throws NullPointerException with a
            // message ending in the missing view's resource name.
            HeadIconItemBinding.bind(FrameLayout(app))
            fail()
        } catch (e: NullPointerException) {
            assertTrue(e.message!!.endsWith("id/iv_head_icon"))
        }
    }

    @Test
    fun msgCenterConfigKeepsOnlyWhatWasSet() {
        // A factory that creates no card is enough, since only its identity is checked.
        val factory = object : ICardFactory {
            override fun createCard(parent: ViewGroup, viewType: Int, callBack: ICardFactory.ViewHolderCallBack) = null
        }
        // Fields not set in the build block stay null, here tracker and msgData. The set ones keep
        // exactly the given value and instance.
        val config = MsgCenterConfig.build { isNewVersion(true); cardFactory(factory) }
        assertEquals(true, config.isNewVersion)
        assertTrue(config.cardFactory === factory)
        assertNull(config.tracker)
        assertNull(config.msgData)
    }
}
