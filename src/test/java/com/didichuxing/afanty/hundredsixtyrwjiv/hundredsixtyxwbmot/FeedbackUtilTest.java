/*
 * Tests SafeDomainUtil's domain matching on strings and WebViews, its size and number formatting,
 * and its toast helper. It also covers JsonUtil's map serialization and FeedbackDirUtil's cache
 * folder. The WebView check uses the URL the view reports rather than the one loaded, and a null
 * view is rejected with a log line on the omegasdk tag.
 */
package com.didichuxing.afanty.hundredsixtyrwjiv.hundredsixtyxwbmot;

import static org.junit.Assert.*;

import android.app.Application;
import android.webkit.WebView;

import com.didichuxing.omega.sdk.feedback.util.SwarmUtil;

import java.io.File;
import java.util.Arrays;
import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class FeedbackUtilTest {

    @Test
    public void trustedWebViewDomains() {
        // A host under a listed domain matches, while a host that only ends in the same letters
        // does not. A bare host without a scheme also matches.
        assertTrue(SafeDomainUtil.isTrustedDomain("https://m.cmbchina.com/x"));
        assertFalse(SafeDomainUtil.isTrustedDomain("https://xcmbchina.com/"));
        assertTrue(SafeDomainUtil.isTrustedDomain("render.alipay.com/p"));
        assertFalse(SafeDomainUtil.isTrustedDomain(null));
        assertFalse(SafeDomainUtil.isWebViewUrlSafe(null));
        // Rejecting the null view logs validateUrl:false, the first log on that tag in this test.
        assertEquals("validateUrl:false", ShadowLog.getLogsForTag("omegasdk").get(0).msg);
        WebView page = new WebView(RuntimeEnvironment.getApplication());
        page.loadUrl("https://m.cmbchina.com/x");
        assertTrue(SafeDomainUtil.isWebViewUrlSafe(page));
        // getUrl is overridden to report a different host, and the check follows that value even
        // though a listed URL was loaded.
        WebView redirected = new WebView(RuntimeEnvironment.getApplication()) {
            @Override
            public String getUrl() {
                return "https://xcmbchina.com/";
            }
        };
        redirected.loadUrl("https://m.cmbchina.com/x");
        assertFalse(SafeDomainUtil.isWebViewUrlSafe(redirected));
    }

    @Test
    public void sizeFormatting() {
        // Sizes below 1024 stay in whole bytes, and larger ones get two decimals in KB or MB: 1536
        // is 1.50KB and 3145728 is 3.00MB.
        assertEquals("1023B", SafeDomainUtil.formatSize(1023));
        assertEquals("1.50KB", SafeDomainUtil.formatSize(1536));
        assertEquals("3.00MB", SafeDomainUtil.formatSize(3145728));
        // 1.005 is shown rounded up to 1.01.
        assertEquals("1.01", SafeDomainUtil.formatDouble(1.005));
    }

    @Test
    public void mapToJson() {
        Map<String, Object> m = new LinkedHashMap<>();
        m.put("a", 1);
        m.put("b", true);
        m.put("c", Arrays.asList(1, true, 2));
        m.put("d", "x");
        // Booleans are dropped both as map values and inside lists, and insertion order is kept.
        // Null gives an empty string and an empty map gives {}.
        assertEquals("{\"a\":1,\"c\":[1,2],\"d\":\"x\"}", JsonUtil.toJsonString(m));
        assertEquals("", JsonUtil.toJsonString(null));
        assertEquals("{}", JsonUtil.toJsonString(new LinkedHashMap<>()));
    }

    @Test
    public void feedbackCacheFolder() {
        // Without a context there is no folder. With one, a feedback directory is created under
        // the cache dir.
        FeedbackDirUtil.init(null);
        assertNull(FeedbackDirUtil.getFeedbackDir());
        Application app = RuntimeEnvironment.getApplication();
        FeedbackDirUtil.init(app);
        assertEquals(new File(app.getCacheDir(), "feedback"), FeedbackDirUtil.getFeedbackDir());
        assertTrue(FeedbackDirUtil.getFeedbackDir().isDirectory());
    }

    @Test
    public void toastThroughFeedbackApp() {
        // showToast needs the application set through SwarmUtil first.
        SwarmUtil.setApplication(RuntimeEnvironment.getApplication());
        SafeDomainUtil.showToast("hi");
        assertEquals("hi", ShadowToast.getTextOfLatestToast());
    }
}
