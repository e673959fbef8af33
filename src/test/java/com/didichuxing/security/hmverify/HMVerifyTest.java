/*
 * Tests HMVerify. It posts an apply request to the networking base and turns the reply into a
 * result code for HMSliderVerifyCallback. For a go-ahead it starts HMSliderVerifyAct, whose
 * WebView loads the captcha page and reports back through FusionBridge. HMVerify keeps its context
 * and pending callback in static fields, so setUp clears them by reflection before each test.
 * tearDown resets the base-URL property and the preload toggle. Replies arrive asynchronously, so
 * tests poll with await and idle the main looper between checks.
 */
package com.didichuxing.security.hmverify;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.didi.onehybrid.FusionEngine;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.security.hmverify.slider.HMSliderVerifyAct;
import com.didichuxing.security.hmverify.slider.HMSliderVerifyCallback;
import com.didichuxing.security.hmverify.slider.HMSliderVerifyData;
import com.didichuxing.security.hmverify.slider.HMSliderVerifyModule;
import com.didichuxing.security.hmverify.slider.HMSliderVerifyParam;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class HMVerifyTest {
    private final MockWebServer server = new MockWebServer();
    private final List<String> results = new ArrayList<>();
    /**
     * Records each result as code and message joined by a space, so an empty message leaves a
     * trailing space, as in "10001 ".
     */
    private final HMSliderVerifyCallback callback = data -> results.add(data.getCode() + " " + data.getMessage());

    @Before
    public void setUp() throws Exception {
        // Clears the statics so an earlier test's pending callback, which would trigger the
        // duplicate result, does not carry over.
        for (String name : new String[]{"appContext", "sliderCallback"}) {
            Field field = HMVerify.class.getDeclaredField(name);
            field.setAccessible(true);
            field.set(null, null);
        }
        server.start();
        // Points HMVerify's HTTP calls at the mock server.
        System.setProperty("driver.net.base", "http://127.0.0.1:" + server.getPort());
        // Drains anything posted during application start so the idle checks below start from an
        // empty queue.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("driver.net.base");
        Apollo.setToggle("slider_verify_preload", false, null);
        server.shutdown();
    }

    private static HMSliderVerifyParam param() {
        HMSliderVerifyParam param = new HMSliderVerifyParam();
        param.bizAppId = "app1";
        param.sceneId = "login";
        return param;
    }

    /**
     * Waits up to 500 rounds of 10 ms, about five seconds, and fails the test if done never holds.
     */
    private static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; !done.getAsBoolean(); i++) {
            assertTrue(i < 500);
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    /** Serves one apply reply to a verify and returns what the callback got. */
    private String apply(MockResponse reply) throws Exception {
        server.enqueue(reply);
        results.clear();
        HMVerify.verify(param(), callback);
        await(() -> !results.isEmpty());
        return results.get(0);
    }

    @Test
    public void initRegistersModuleAndPreloadHonoursToggle() {
        // Before init, preload posts nothing, so the main looper stays idle.
        HMVerify.preload();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
        try {
            // init rejects a null context with this exact message.
            HMVerify.init(null);
            fail();
        } catch (NullPointerException e) {
            assertEquals("context is null when init HMVerify", e.getMessage());
        }
        HMVerify.init(RuntimeEnvironment.getApplication());
        // init exports HMSliderVerifyModule under the name the page calls, DiSliderVerifyModule.
        assertEquals(HMSliderVerifyModule.class, FusionEngine.getExportModule("DiSliderVerifyModule"));
        // After init with the toggle off, preload posts work to the main looper. Once the
        // slider_verify_preload toggle is on, preload posts nothing.
        HMVerify.preload();
        assertFalse(shadowOf(Looper.getMainLooper()).isIdle());
        shadowOf(Looper.getMainLooper()).idle();
        Apollo.setToggle("slider_verify_preload", true, null);
        HMVerify.preload();
        assertTrue(shadowOf(Looper.getMainLooper()).isIdle());
    }

    @Test
    public void verifyAnswersEachBranch() throws Exception {
        // A null param gives 10001, and before init a valid param gives 10006. Both are answered
        // at once without a request.
        HMVerify.verify(null, callback);
        HMVerify.verify(param(), callback);
        assertEquals(List.of("10001 ", "10006 "), results);
        HMVerify.init(RuntimeEnvironment.getApplication());

        // An HTTP error, an empty or non-JSON body, and a reply without data all map to 10002.
        assertEquals("10002 ", apply(new MockResponse().setResponseCode(500)));
        for (String body : new String[]{"", "not json", "{\"apiCode\":200}"}) {
            assertEquals("10002 ", apply(new MockResponse().setBody(body)));
        }
        // A data block carrying its own code and message is passed through unchanged.
        assertEquals("100021 closed", apply(new MockResponse().setBody(
                "{\"apiCode\":200,\"data\":{\"code\":100021,\"message\":\"closed\"}}")));
        // The posted form carries sceneId, the app id and an extraData field.
        String form = server.takeRequest(5, TimeUnit.SECONDS).getBody().readUtf8();
        assertTrue(form, form.contains("sceneId=login") && form.contains("=app1&") && form.contains("extraData="));
    }

    @Test
    public void verifyStartsSliderPageAndDeliversItsResultOnce() throws Exception {
        HMVerify.init(RuntimeEnvironment.getApplication());
        // Code 100000 carries a data string that is handed on to the slider page.
        server.enqueue(new MockResponse().setBody("{\"apiCode\":200,\"data\":{\"code\":100000,\"data\":\"{\\\"c\\\":1}\"}}"));
        HMVerify.verify(param(), callback);
        Intent[] started = new Intent[1];
        // The page is started from the application context, which is why the intent carries
        // FLAG_ACTIVITY_NEW_TASK.
        await(() -> (started[0] = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity()) != null);
        assertEquals(HMSliderVerifyAct.class.getName(), started[0].getComponent().getClassName());
        assertEquals("{\"c\":1}", started[0].getStringExtra("data"));
        assertTrue((started[0].getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        // While a slider is pending, a second verify is refused at once with 10003, and the first
        // callback stays in place.
        HMVerify.verify(param(), callback);
        assertEquals(List.of("10003 重复拉起验证码"), results);

        ActivityController<HMSliderVerifyAct> page = Robolectric.buildActivity(HMSliderVerifyAct.class, started[0]).setup();
        WebView webView = (WebView) ((ViewGroup) page.get().findViewById(android.R.id.content)).getChildAt(0);
        Uri loaded = Uri.parse(shadowOf(webView).getLastLoadedUrl());
        // The WebView loads CAPTCHA_URL with the data and the intent's requestId as query
        // parameters.
        assertEquals(Endpoints.CAPTCHA_URL, loaded.buildUpon().clearQuery().build().toString());
        assertEquals("{\"c\":1}", loaded.getQueryParameter("data"));
        assertEquals(started[0].getStringExtra("requestId"), loaded.getQueryParameter("requestId"));
        Object bridge = shadowOf(webView).getJavascriptInterface("FusionBridge");
        // Calls the bridge the way the page's script would, naming the module, the method and a
        // JSON argument.
        Method invoke = bridge.getClass().getMethod("invoke", String.class, String.class, String.class);
        invoke.setAccessible(true);
        // onResult finishes the activity and delivers code 0 with its message to the waiting
        // callback.
        invoke.invoke(bridge, "DiSliderVerifyModule", "onResult", "{\"code\":0,\"message\":\"ok\"}");
        assertTrue(page.get().isFinishing());
        // Destroying the page adds no second result, so the callback fires only once per slider.
        page.destroy();
        assertEquals(List.of("10003 重复拉起验证码", "0 ok"), results);
    }
}
