/*
 * Exercises payment entry points under Robolectric. SignLauncher starts the sign activities with
 * their params, and SignPageLauncher hands page params to FinPayPageSDK and answers its callback.
 * SignTracker sends events to the OmegaSDK recorder. The file also tests the
 * CompositeUrlInterceptor chain and WebViewBusinessAgent.
 */
package com.didi.payment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.didi.payment.base.utils.PayBaseParamUtil;
import com.didi.payment.base.view.webview.fusion.WebViewBusinessAgent;
import com.didi.payment.base.view.webview.interceptor.CompositeUrlInterceptor;
import com.didi.payment.base.view.webview.interceptor.UrlInterceptor;
import com.didi.payment.sign.SignLauncher;
import com.didi.payment.sign.SignPageLauncher;
import com.didi.payment.sign.constant.KFSignParms;
import com.didi.payment.sign.tracking.SignTracker;
import com.didi.payment.sign.tracking.TrackingConstants.EventNames;
import com.didi.payment.sign.view.activity.SignHalfLayerActivity;
import com.didi.payment.sign.view.activity.SignListActivity;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.fin.pay.pay.FinPayPageSDK;
import com.fin.pay.pay.model.pay.FinPaySDKCode;
import com.fin.pay.pay.model.pay.FinPaySDKPageParams;
import com.fin.pay.pay.model.pay.PageType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PaymentJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void signPagesOpenWithTheirParams() {
        KFSignParms params = new KFSignParms();
        // getNextStartedActivity hands back started intents in order, so each one is read straight
        // after its launch.
        SignLauncher.openSignList(app, params);
        Intent list = shadowOf(app).getNextStartedActivity();
        SignLauncher.openSignHalfLayer(app, params);
        Intent half = shadowOf(app).getNextStartedActivity();
        assertEquals(SignListActivity.class.getName(), list.getComponent().getClassName());
        // Both activities receive the very same params object under the list activity's extra key.
        assertSame(params, list.getSerializableExtra(SignListActivity.EXTRA_PARAMS));
        assertEquals(SignHalfLayerActivity.class.getName(), half.getComponent().getClassName());
        assertSame(params, half.getSerializableExtra(SignListActivity.EXTRA_PARAMS));
    }

    @Test
    public void paymentPageGetsItsExtInfoAndAnswersNotPaid() {
        List<Integer> codes = new ArrayList<>();
        SignPageLauncher.PageParams params = new SignPageLauncher.PageParams(12345, "tk");
        params.utmCampaign = "c";
        SignPageLauncher.openPage(app, params, (code, message, extInfo) -> codes.add(code));
        // The second open, with no callback, overwrites lastPageParams with the same values and
        // must not fail.
        SignPageLauncher.openPage(app, params, null);
        FinPaySDKPageParams seen = FinPayPageSDK.lastPageParams;
        assertEquals(PageType.UNKNOW, seen.pageType);
        assertEquals("tk", seen.token);
        // extInfo carries fixed bindCardScene, utmSource and utmMedium values beside the caller's
        // utmCampaign.
        Map<String, Object> ext = new HashMap<>();
        ext.put("bindCardScene", "0");
        ext.put("utmSource", "pigApp");
        ext.put("utmMedium", "pigPay");
        ext.put("utmCampaign", "c");
        assertEquals(ext, seen.extInfo);
        // The callback arrives through the main looper, so codes stays empty until idle runs. A
        // single CANCEL code shows that only the first open had a listener.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Collections.singletonList(FinPaySDKCode.CANCEL.getCode()), codes);
    }

    @Test
    public void signTrackingAddsBaseParamsAndNamesBindErrorsByChannel() {
        OmegaSDK.clearRecorded();
        Map<String, Object> base = PayBaseParamUtil.getBaseParams(app);
        Map<String, Object> params = new HashMap<>();
        params.put("passenger_id", "x");
        // The tracker replaces the caller's passenger_id with the base uid and adds city_id,
        // giving exactly those two attributes.
        SignTracker.trackEvent(app, "kf_payset_sign_channel_sw", params);
        // Code 194 maps to the WeChat bind-error event and 134 to the Alipay one. 999 matches
        // neither and records nothing, which leaves three records.
        SignTracker.trackBindError(194, "boom");
        SignTracker.trackBindError(134, "e");
        SignTracker.trackBindError(999, "none");
        List<OmegaSDK.Record> records = OmegaSDK.recorded();
        assertEquals(3, records.size());
        Map<String, Object> expected = new HashMap<>();
        expected.put("passenger_id", base.get("uid"));
        expected.put("city_id", base.get("city_id"));
        assertEquals(expected, records.get(0).attrs);
        assertEquals(EventNames.TONG_P_X_PASSWORD_FREE_WECHAT_BIND_ERROR, records.get(1).eventId);
        assertEquals("", records.get(1).label);
        assertEquals(Collections.singletonMap("errMsg", "boom"), records.get(1).attrs);
        assertEquals(EventNames.TONG_P_X_PASSWORD_FREE_ALIPAY_BIND_ERROR, records.get(2).eventId);
    }

    @Test
    public void urlInterceptorChainStopsAtTheFirstClaim() {
        CompositeUrlInterceptor chain = new CompositeUrlInterceptor();
        // An empty chain claims no URL.
        assertFalse(chain.shouldOverrideUrl(null, "u"));
        List<String> asked = new ArrayList<>();
        // a records A and returns false, while b and c record their letter and return true.
        UrlInterceptor a = (webView, url) -> !asked.add("A");
        UrlInterceptor b = (webView, url) -> asked.add("B");
        UrlInterceptor c = (webView, url) -> asked.add("C");
        chain.addInterceptor(a);
        // The null entry never breaks a call, and a is added a second time at the end.
        chain.addInterceptor(null);
        chain.addInterceptor(b);
        chain.addInterceptor(c);
        chain.addInterceptor(a);
        // First pass: A declines, the null is passed over and B claims, so C and the second a are
        // never asked.
        assertTrue(chain.shouldOverrideUrl(null, "u"));
        // Removal reports true only while b is still present.
        assertTrue(chain.removeInterceptor(b));
        assertFalse(chain.removeInterceptor(b));
        // With b gone, A declines and C claims, giving the asked order A, B, A, C.
        assertTrue(chain.shouldOverrideUrl(null, "u"));
        assertEquals(Arrays.asList("A", "B", "A", "C"), asked);
    }

    @Test
    public void businessAgentClaimsEveryUrl() {
        WebViewBusinessAgent agent = new WebViewBusinessAgent(app);
        // Even a tel: URL is claimed, and the agent has no title.
        assertTrue(agent.shouldOverrideUrl(app, "tel:1"));
        assertNull(agent.getTitle());
    }
}
