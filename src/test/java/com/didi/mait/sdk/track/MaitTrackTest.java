/*
 * Drives the Mait tracking paths. OmegaTracker lifecycle events go first to the listener
 * registered per app id in StatListeners and then to the OmegaSDK recorder. StatReporter
 * summarizes bundle modules and posts load reports as JSON to a collector whose base URL comes
 * from the driver.net.base system property. EngineTracker writes indicators as formatted lines
 * into CrossPlatformTracker. Both recorders keep entries across calls, so tests clear them or read
 * only the tail.
 */
package com.didi.mait.sdk.track;

import static org.junit.Assert.*;

import com.didi.crossplatform.track.CrossPlatformTracker;
import com.didi.mait.sdk.Mait;
import com.didi.mait.sdk.bean.BundleConfig;
import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MaitTrackTest {

    private static BundleConfig.Module module(long id, String version) {
        BundleConfig.Module m = new BundleConfig.Module();
        m.id = id;
        m.version = version;
        return m;
    }

    private static BundleConfig config(String version, BundleConfig.Module... modules) {
        BundleConfig c = new BundleConfig();
        c.version = version;
        // With no modules the list is null rather than empty, so config("7") carries no module
        // data at all.
        c.modules = modules.length == 0 ? null : Arrays.asList(modules);
        return c;
    }

    @Test
    public void lifecycleEventsGoToListenerThenAnalytics() {
        List<Object[]> seen = new ArrayList<>();
        OmegaSDK.clearRecorded();
        // The listener snapshots how many records OmegaSDK held at callback time; the 0 in the
        // first entry proves the listener runs before the analytics record is written.
        StatListeners.register("app1", (event, values) ->
                seen.add(new Object[]{event, new HashMap<>(values), OmegaSDK.recorded().size()}));

        OmegaTracker.trackInit("app1", "1.0", true);
        // This load call adds neither a callback nor a record, as the two-entry counts below show.
        OmegaTracker.trackLoad("app1", "", true, true, 3);
        BundleConfig old = config("1");
        OmegaTracker.trackRemoteInstall("app1", "1.0", old, null, 0, 0, 5);

        Map<String, Object> init = new HashMap<>();
        init.put("app_id", "app1");
        init.put("app_version", "1.0");
        init.put("is_last_app_crash", true);
        assertEquals(2, seen.size());
        assertArrayEquals(new Object[]{"tech_mait_sdk_init", init, 0}, seen.get(0));
        List<OmegaSDK.Record> recs = OmegaSDK.recorded();
        assertEquals(2, recs.size());
        assertEquals("tech_mait_sdk_init", recs.get(0).eventId);
        assertEquals(init, recs.get(0).attrs);
        Map<String, Object> remote = recs.get(1).attrs;
        // cur_config is the config as JSON with the null modules field absent. old_config comes
        // out equal to it although only one config object was passed.
        assertEquals("{\"version\":\"1\",\"isMandatory\":false}", remote.get("cur_config"));
        assertEquals(remote.get("old_config"), remote.get("cur_config"));
        assertEquals(false, remote.get("is_mandatory"));
    }

    @Test
    public void statReportIsPostedToCollector() throws Exception {
        // Each module becomes id:version, joined by commas in list order; a null config gives an
        // empty string.
        assertEquals("3:1.2,5:2.0", StatReporter.modulesSummary(config("7", module(3, "1.2"), module(5, "2.0"))));
        assertEquals("", StatReporter.modulesSummary(null));

        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse());
        server.start();
        // The trailing slash is stripped so the reporter's own path yields exactly /golden/stat on
        // the mock server.
        System.setProperty("driver.net.base", server.url("/").toString().replaceAll("/$", ""));
        try {
            // This local-install call with -100 sends no request, as the final null takeRequest
            // confirms, so the first request taken is the load report.
            StatReporter.reportLocalInstall("app", "1.0", config("7"), null, -100, 0, 0);
            StatReporter.reportLoad("app", "1.0", config("7"), "https://x/p", module(3, "1.2"), 0, 0);
            RecordedRequest req = server.takeRequest(5, TimeUnit.SECONDS);
            assertEquals("POST", req.getMethod());
            assertEquals("/golden/stat", req.getPath());
            assertTrue(req.getHeader("Content-Type").startsWith("application/json"));
            assertEquals("https://collector.example", req.getHeader("referer"));
            Map<?, ?> body = new Gson().fromJson(req.getBody().readUtf8(), Map.class);
            assertEquals("mait_tracker", body.get("pn"));
            assertEquals(Mait.userAgent, body.get("ua"));
            assertEquals("android", body.get("ot"));
            assertEquals("tech_mait_sdk_load", body.get("e"));
            assertEquals("https://x/p", body.get("url"));
            // attrs travels as a JSON string nested inside the body, and Gson parses its numbers
            // into doubles, hence 3.0 and 0.0.
            Map<?, ?> attrs = new Gson().fromJson((String) body.get("attrs"), Map.class);
            assertEquals(3.0, attrs.get("module_id"));
            assertEquals("1.2", attrs.get("module_version"));
            assertEquals(0.0, attrs.get("status"));
            assertEquals("7", attrs.get("static_version"));
            // The skipped local install sent nothing.
            assertNull(server.takeRequest(300, TimeUnit.MILLISECONDS));
        } finally {
            // Cleared in finally so later tests never post to a shut-down server.
            System.clearProperty("driver.net.base");
            server.shutdown();
        }
    }

    @Test
    public void engineIndicatorsAndItems() {
        EngineTracker.reportDownloadBundle("app", "2.1", false, -3, 150);
        EngineTracker.reportItem("app", "2.1", "i1", "u", true, 0, 20);

        // The recorder keeps lines from earlier tests, so only the last two entries are compared.
        List<String> recs = CrossPlatformTracker.recorded();
        assertEquals(Arrays.asList("Hummer/app/2.1 download_bundle succeed=false code=-3 cost=150",
                "Hummer/app/2.1 item i1 u succeed=true code=0 cost=20"), recs.subList(recs.size() - 2, recs.size()));
    }
}
