/*
 * Covers the payment module's verify service against a local MockWebServer, HttpCallback's
 * envelope unwrapping, tracker event attributes, hybrid provider registration, reflective
 * singletons, and the coupon bridge reached through FusionEngine. Verify assertions read real wire
 * traffic: the server records each request and form decodes its body, so paths, field names and
 * values are checked exactly as sent. Rec captures a callback outcome and only keeps it if it
 * arrived on the main looper, and its await pumps that looper so posted results get delivered.
 * Several tests drive process-wide registries such as HybridInfoRegistry, InstanceManager and
 * PayParamsHolder.
 */
package com.kf.universal;

import static java.util.concurrent.TimeUnit.SECONDS;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;

import com.didi.onehybrid.FusionEngine;
import com.didichuxing.foundation.rpc.hundredsixtyommcambl;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.google.gson.Gson;
import com.kf.universal.auth.api.verify.VerifyService;
import com.kf.universal.auth.api.verify.VerifyServiceImpl;
import com.kf.universal.auth.api.verify.bean.BindUrlBean;
import com.kf.universal.base.holder.HybridHeaderProviderHolder;
import com.kf.universal.base.holder.HybridInfoProviderHolder;
import com.kf.universal.base.http.callback.HttpCallback;
import com.kf.universal.base.http.callback.PayServiceCallback;
import com.kf.universal.base.http.model.BaseResponse;
import com.kf.universal.base.http.model.Error;
import com.kf.universal.base.hybrid.HybridInfoRegistry;
import com.kf.universal.base.hybrid.provider.ProviderInfo;
import com.kf.universal.base.hybrid2.PayHybridModule;
import com.kf.universal.base.instance.InstanceManager;
import com.kf.universal.base.omega.PayParamsHolder;
import com.kf.universal.base.omega.Tracker;
import com.kf.universal.base.omega.UniversalKeys;
import com.kf.universal.base.provider.api.HybridInfoProvider;
import com.kf.universal.open.param.UniversalPayParams;
import com.kf.universal.pay.onecar.R;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.net.URLDecoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

@RunWith(RobolectricTestRunner.class)
public class KfJobsTest {

    private final Application app = RuntimeEnvironment.getApplication();

    /** Keeps the outcome, or "off main" when it arrived on another thread. */
    static class Rec<T> implements hundredsixtyommcambl.hundredsixtyrwjiv_2<T> {
        /**
         * Stays null until a callback fires; await polls for exactly that.
         */
        final AtomicReference<Object> got = new AtomicReference<>();

        @Override
        public void onSuccess(T result) {
            // A marker string is stored instead of the result when the call comes from another
            // thread, so an instanceof check fails if the hop to main is missing.
            got.set(Looper.myLooper() == Looper.getMainLooper() ? result : "off main");
        }

        @Override
        public void onFailure(IOException e) {
            got.set(Looper.myLooper() == Looper.getMainLooper() ? e : "off main");
        }

        /**
         * Up to 500 rounds of idling the main looper and sleeping 10 ms, about five seconds in
         * all; returns null on timeout. Idling is needed because results posted to the main looper
         * never run under Robolectric otherwise.
         */
        Object await() throws InterruptedException {
            for (int i = 0; i < 500 && got.get() == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            return got.get();
        }
    }

    /**
     * Minimal target type for HttpCallback; a missing data object shows up as a fresh instance
     * with a still 0.
     */
    static class Foo {
        int a;
    }

    /**
     * The private constructor and static counter let the test see that InstanceManager builds
     * instances reflectively and how many times it did.
     */
    static class Counted {
        static int built;

        private Counted() {
            built++;
        }
    }

    /**
     * Arguments alternate key and value; keys must be Strings, and an odd count runs past the
     * array end.
     */
    private static HashMap<String, Object> map(Object... kv) {
        HashMap<String, Object> m = new HashMap<>();
        for (int i = 0; i < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /**
     * Returns the same params map on every call, so registry code sees the caller's instance each
     * time.
     */
    private static HybridInfoProvider provider(String module, HashMap<String, Object> params) {
        return new HybridInfoProvider() {
            @Override
            public String getModuleName(Context context) {
                return module;
            }

            @Override
            public HashMap<String, Object> getParams(Context context) {
                return params;
            }
        };
    }

    /**
     * Splits on the first equals sign only, so values containing one stay whole. readUtf8 consumes
     * the body, so this can be applied once per request.
     */
    private static Map<String, Object> form(RecordedRequest request) throws Exception {
        Map<String, Object> form = new HashMap<>();
        for (String pair : request.getBody().readUtf8().split("&")) {
            String[] kv = pair.split("=", 2);
            form.put(URLDecoder.decode(kv[0], "UTF-8"), URLDecoder.decode(kv[1], "UTF-8"));
        }
        return form;
    }

    @Test
    public void verifyCallsReachTheServerAndCallBackOnMain() throws Exception {
        MockWebServer server = new MockWebServer();
        // Responses are served in order, one per request: the first answers the bind call with
        // null data, the next five bare envelopes answer the remaining five calls.
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"data\":null}"));
        for (int i = 0; i < 5; i++) {
            server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        }
        server.start();
        // Points the service's base URL at the mock server without the trailing slash; finally
        // clears it again.
        System.setProperty("driver.net.base", server.url("/").toString().replaceAll("/$", ""));
        try {
            // Registering module "pay" is what makes publicParam carry the token "pay" below.
            HybridInfoRegistry.getInstance().register(provider("pay", map("a", 1)));
            VerifyService service = new VerifyServiceImpl(app);
            Rec<BindUrlBean> bound = new Rec<>();
            // Failures are written as a "code:msg" string, so they can never pass the BindUrlBean
            // instanceof check.
            service.bindChannel(133, "tk", new HttpCallback<>(app, BindUrlBean.class, new PayServiceCallback<BindUrlBean>() {
                @Override
                public void onSuccess(BindUrlBean response) {
                    bound.onSuccess(response);
                }

                @Override
                public void onFail(Error error) {
                    bound.got.set(error.code + ":" + error.msg);
                }
            }));
            RecordedRequest r = server.takeRequest(5, SECONDS);
            assertEquals("POST /web_wallet/passenger/pay/channel/bind", r.getMethod() + " " + r.getPath());
            Map<String, Object> f = form(r);
            assertEquals("tk", f.get("token"));
            assertEquals("133", f.get("channel_id"));
            assertEquals("pay", new JSONObject((String) f.get("publicParam")).getString("token"));
            // An envelope with null data still arrives as a BindUrlBean on the main thread.
            assertTrue(bound.await() instanceof BindUrlBean);

            // The fourth argument travels as op_type; with value 2 the auth code is sent too.
            service.verifyIdentity(7, "tk", 3, 2, "abc", new Rec<>());
            f = form(r = server.takeRequest(5, SECONDS));
            assertEquals("/web_wallet/passenger/pay/channel/identity/verify", r.getPath());
            assertEquals("2", f.get("op_type"));
            assertEquals("abc", f.get("auth_code"));
            service.verifyIdentity(7, "tk", 3, 4, "abc", new Rec<>());
            f = form(server.takeRequest(5, SECONDS));
            // With op type 4 neither op_type nor the auth code reach the form.
            assertFalse(f.containsKey("op_type") || f.containsValue("abc"));

            service.getBusinessChannelList(new Rec<>());
            r = server.takeRequest(5, SECONDS);
            assertEquals("/web_wallet/passenger/pay/v2/channel/list", r.getPath());
            // This call posts JSON rather than a form; Gson reads numbers as Double, hence 1.0.
            // The body is exactly the provider params plus unifiedProductId "0".
            assertEquals(map("a", 1.0, "unifiedProductId", "0"), new Gson().fromJson(r.getBody().readUtf8(), HashMap.class));

            service.verifyIdentityV2(7, 9, new Rec<>());
            f = form(r = server.takeRequest(5, SECONDS));
            assertEquals("/web_wallet/passenger/pay/v2/channel/identity/verify", r.getPath());
            // The provider token and the second argument as unifiedProductId are sent.
            assertEquals("pay", f.get("token"));
            assertEquals("9", f.get("unifiedProductId"));

            service.code2UnionId("wx1", "c1", new Rec<>());
            f = form(r = server.takeRequest(5, SECONDS));
            assertEquals("/webapp/platform/oauth2/code2UnionId", r.getPath());
            // The fixed source and caller fields join the given code and app id; nothing else is
            // sent.
            assertEquals(map("code", "c1", "source", "weixin_mini", "caller", "pay_verify", "app_id", "wx1"), f);

            // With the server gone the connection fails, and the IOException itself must reach the
            // main thread.
            server.shutdown();
            Rec<BindUrlBean> failed = new Rec<>();
            service.bindChannel(133, "tk", failed);
            assertTrue(failed.await() instanceof IOException);
        } finally {
            System.clearProperty("driver.net.base");
            server.shutdown();
        }
    }

    @Test
    public void httpCallbackTurnsTheEnvelopeIntoAResultOrAnError() {
        List<Object> got = new ArrayList<>();
        HttpCallback<Foo> callback = new HttpCallback<>(app, Foo.class, new PayServiceCallback<Foo>() {
            @Override
            public void onSuccess(Foo response) {
                got.add(response.a);
            }

            @Override
            public void onFail(Error error) {
                got.add(error.code + ":" + error.msg);
            }
        });
        Gson gson = new Gson();
        callback.onSuccess(gson.fromJson("{\"errno\":0,\"data\":{\"a\":1}}", BaseResponse.class));
        callback.onSuccess(gson.fromJson("{\"errno\":0}", BaseResponse.class));
        callback.onSuccess(gson.fromJson("{\"errno\":5,\"errmsg\":\"bad\"}", BaseResponse.class));
        callback.onFailure(new IOException("x"));
        assertEquals(Arrays.asList(1, 0, "5:bad", "-1:" + app.getString(R.string.universal_net_failed)), got);
    }

    @Test
    public void payEventsCarryTheOrderContext() {
        // Clearing first makes records 0 and 1 the two events tracked below.
        OmegaSDK.clearRecorded();
        UniversalPayParams params = new UniversalPayParams();
        params.bid = 260;
        params.oid = "o1";
        params.orderStatus = 3;
        params.carLevel = "600";
        // params.source is 2 but the event records source 1, so with isPrepay set the tracked
        // value is derived rather than copied.
        params.source = 2;
        params.isPrepay = true;
        PayParamsHolder.INSTANCE.setPayParams(params);
        Tracker.track(UniversalKeys.SwitchKeys.payItCk);
        // With no params held, the event carries null attrs rather than an empty map.
        PayParamsHolder.INSTANCE.setPayParams(null);
        Tracker.track("x");
        List<OmegaSDK.Record> records = OmegaSDK.recorded();
        assertEquals(map("business_id", 260, "order_id", "o1", "order_status", 3, "carlevel", "600", "source", 1),
                records.get(0).attrs);
        assertNull(records.get(1).attrs);
    }

    @Test
    public void hybridProvidersAreRegisteredIntoTheirHolders() {
        HybridInfoRegistry registry = HybridInfoRegistry.getInstance();
        registry.register(provider("pay", map("a", 1)));
        // The module name is added as "token" alongside the provider's own params.
        assertEquals(map("token", "pay", "a", 1), HybridInfoProviderHolder.getProvider().getParams(app));
        registry.register(provider("pay", map("token", "t2")));
        // A token already present in the provider's params wins over the module name.
        assertEquals(map("token", "t2"), HybridInfoProviderHolder.getProvider().getParams(app));
        registry.register((HybridInfoProvider) null);
        // A null provider still yields a provider whose params hold an empty token.
        assertEquals(map("token", ""), HybridInfoProviderHolder.getProvider().getParams(app));
        ProviderInfo info = new ProviderInfo();
        info.headerProvider = HashMap::new;
        registry.register(info);
        // The header provider is handed through as the same instance.
        assertSame(info.headerProvider, HybridHeaderProviderHolder.getProvider());
    }

    @Test
    public void reflectiveSingletonsAreBuiltOnceUntilRemoved() {
        Counted first = InstanceManager.getInstance(Counted.class);
        assertSame(first, InstanceManager.getInstance(Counted.class));
        assertEquals(1, Counted.built);
        // Error gives null instead of an instance.
        assertNull(InstanceManager.getInstance(Error.class));
        InstanceManager.removeInstance(Counted.class);
        // Removal drops the cached instance, so the next call constructs again.
        assertNotSame(first, InstanceManager.getInstance(Counted.class));
        assertSame(HybridInfoRegistry.getInstance(), HybridInfoRegistry.getInstance());
    }

    @Test
    public void couponBridgeThroughFusionEngineSetsTheActivityResult() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        // The module class is registered by name before the engine exists; the engine resolves the
        // host activity through the lambda.
        FusionEngine.registerModule(PayHybridModule.HYBRID_MODULE_NAME, PayHybridModule.class);
        FusionEngine engine = new FusionEngine(() -> activity);
        String module = PayHybridModule.HYBRID_MODULE_NAME;
        // The coupon id and combination flag become result extras, the result is RESULT_OK and the
        // activity finishes.
        assertNull(engine.invoke(module, "selectedCoupon", "{\"coupon_id\":\"c9\",\"select_best_combination\":1}", null));
        Intent result = shadowOf(activity).getResultIntent();
        assertEquals("c9", result.getStringExtra("para_coupons_select"));
        assertEquals(1, result.getIntExtra("para_select_best_combination", 0));
        assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
        assertTrue(activity.isFinishing());
        engine.invoke(module, "cancelSelectedCoupon", "{}", null);
        result = shadowOf(activity).getResultIntent();
        // Cancelling reports an empty coupon id, with a combination flag of 1.
        assertEquals("", result.getStringExtra("para_coupons_select"));
        assertEquals(1, result.getIntExtra("para_select_best_combination", 0));
        engine.invoke(module, "selectDeduction", "{\"x\":1}", null);
        // The raw argument JSON is passed through as a string, unchanged.
        assertEquals("{\"x\":1}", shadowOf(activity).getResultIntent().getStringExtra("param_change_dachejin"));
        // A null argument is accepted; the refresh flag is still set.
        engine.invoke(module, "refreshPayInfo", null, null);
        assertTrue(shadowOf(activity).getResultIntent().getBooleanExtra("param_refresh_payinfo", false));
    }
}
