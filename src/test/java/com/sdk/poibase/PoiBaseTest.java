/*
 * Checks the POI base module under Robolectric, with the application as context. The tests cover
 * the service-area check for raw coordinates and for request params, and the exact maps that the
 * request param classes build. They also cover an RPC proxy call carried to a MockWebServer, log
 * lines sent to the console, a sink and a file, the once-per-cycle startup timing event, and the
 * shared PoiManager. Several tests touch process-wide state: a system property, the log sink, the
 * timing tracker and the recorded events. Each test clears or resets that state around its own
 * use, and waits for asynchronous results by idling the main looper.
 */
package com.sdk.poibase;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.didichuxing.omega.sdk.init.OmegaSDK;
import com.sdk.poibase.model.RpcPoi;
import com.sdk.poibase.model.RpcPoiBaseInfo;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class PoiBaseTest {

    private final Context ctx = RuntimeEnvironment.getApplication();

    /**
     * Builds a base info that carries only coordinates, longitude first, the same argument order
     * as isInServiceArea(lng, lat).
     */
    private static RpcPoiBaseInfo at(double lng, double lat) {
        RpcPoiBaseInfo info = new RpcPoiBaseInfo();
        info.lng = lng;
        info.lat = lat;
        return info;
    }

    @Test
    public void serviceAreaCheck() {
        // The first point is expected inside the service polygon and the second outside, both
        // passed longitude first.
        assertTrue(PolygonRegionChecker.isInServiceArea(139.6917, 35.6895));
        assertFalse(PolygonRegionChecker.isInServiceArea(116.4074, 39.9042));
        AddressParam global = new AddressParam();
        global.isGlobalRequest = true;
        global.currentAddress = at(116.4074, 39.9042);
        // A global request is expected to pass even though its current address is the outside
        // point, so the global flag wins over the coordinates.
        assertTrue(PolygonRegionChecker.isInServiceArea(global));
        CommonParam inside = new CommonParam();
        inside.currentAddress = at(139.6917, 35.6895);
        assertTrue(PolygonRegionChecker.isInServiceArea(inside));
        // The cast picks the AddressParam overload; a null param is expected to give false rather
        // than throw.
        assertFalse(PolygonRegionChecker.isInServiceArea((AddressParam) null));
    }

    @Test
    public void requestParameters() {
        PoiDeleteParam del = new PoiDeleteParam();
        del.passengerId = "p9";
        del.lat = 1.5;
        del.lng = 2.5;
        del.cityId = 7;
        // Only passengerId, lat, lng and cityId are set; every other entry comes from buildParams
        // itself.
        Map<String, Object> p = del.buildParams(ctx);
        assertEquals("1.0.1", p.get("api_version"));
        assertEquals("p9", p.get("user_id"));
        // The passenger id is expected under both user_id and passenger_id.
        assertEquals("p9", p.get("passenger_id"));
        // This is assertEquals(Object, Object), so lat must be stored as a boxed Double 1.5, and
        // place_type as Integer 0, its unset value.
        assertEquals(1.5, p.get("lat"));
        assertEquals(0, p.get("place_type"));
        // cityId 7 is expected under no key at all, so the check searches the values rather than
        // one key.
        assertFalse(p.containsValue(7));

        PoiSelectParam<Object, Object> sel = new PoiSelectParam<>();
        sel.isSearch = 1;
        sel.getUserInfoCallback = new GetUserInfoCallback() {
            public String getToken() {
                return "tk";
            }

            public String getUserId() {
                return "u1";
            }
        };
        Map<String, Object> expected = new HashMap<>();
        expected.put("token", "tk");
        expected.put("user_id", "u1");
        expected.put("is_search", 1);
        // Exact map equality means no unset field of PoiSelectParam may add a key, so only the
        // callback's token and user id plus is_search appear.
        assertEquals(expected, sel.buildParams(ctx));
        assertNotNull(sel.copy());
        // No start point counts as valid until startPoiAddressPair wraps a poi whose base_info has
        // coordinates.
        assertFalse(sel.hasValidStartPoi());
        RpcPoi poi = new RpcPoi();
        poi.base_info = at(139.7, 35.7);
        sel.startPoiAddressPair = new PoiSelectPointPair(poi);
        assertTrue(sel.hasValidStartPoi());
    }

    /**
     * A service interface for createProxy to implement: one method taking the request body and a
     * typed callback.
     */
    interface PingRpc extends com.didichuxing.foundation.rpc.hundredsixtyommcambl {
        void ping(Map<String, Object> body, RpcCallback<String> callback);
    }

    @Test
    public void rpcAccessBase() throws Exception {
        try {
            // A null context is expected to fail at construction with this exact message.
            new RpcBaseModel(null);
            fail();
        } catch (IllegalArgumentException e) {
            assertEquals("baseModel:context空", e.getMessage());
        }
        RpcBaseModel model = new RpcBaseModel(ctx);
        assertSame(ctx, model.getContext());
        assertNull(model.getService(""));

        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("pong"));
        server.start();
        System.setProperty("driver.net.base", server.url("/").toString().replaceAll("/$", ""));
        List<Object> results = new ArrayList<>();
        try {
            // The reply pong is expected at handleSuccess as a String; an IOException would land
            // in the list instead and fail the equality below.
            model.createProxy(PingRpc.class, "https://h").ping(new HashMap<>(), new RpcCallback<String>() {
                public void handleSuccess(String response) {
                    results.add(response);
                }

                public void handleFailure(IOException e) {
                    results.add(e);
                }
            });
            assertNotNull(server.takeRequest(5, TimeUnit.SECONDS));
            // Waits up to 250 rounds of 20 ms, about five seconds, idling the main looper each
            // round so that a callback posted to the main thread can run. If nothing arrives,
            // get(0) throws.
            for (int i = 0; i < 250 && results.isEmpty(); i++) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertEquals("pong", results.get(0));
        } finally {
            // Clears the property and stops the server even when an assertion fails, because both
            // would otherwise outlive this test.
            System.clearProperty("driver.net.base");
            server.shutdown();
        }
    }

    @Test
    public void logsToFileAndConsole() throws Exception {
        File file = File.createTempFile("poi", ".log");
        // With no sink or file set yet, the line is expected in the log under tag PoiLog, ending
        // with the bracketed tag and the message.
        PoiLog.printConsole("T", "boot");
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(ShadowLog.getLogsForTag("PoiLog").get(0).msg.endsWith(" [T] boot\n"));
        List<CharSequence> printed = new ArrayList<>();
        // The sink is shared state, so it is set back to null at the end of the test.
        PoiLog.setSink(printed::add);
        PoiLog.setLogFile(file);
        // The prefix layout that sink lines are expected to start with. Its fields are zero-padded
        // and fixed-width, so string order follows time order, and before and after can bracket
        // the stamp.
        SimpleDateFormat f = new SimpleDateFormat("#HH:mm:ss.SSS ", Locale.getDefault());
        String before = f.format(new Date());
        PoiLog.info("T", "hi", true);
        String after = f.format(new Date());
        PoiLog.info("T", "quiet");
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals(1, printed.size());
        String line = printed.get(0).toString();
        assertTrue(line, line.endsWith(" [T] hi\n"));
        // Takes the same length as before, for example 14 characters for #09:05:07.123 followed by
        // a space.
        String stamp = line.substring(0, before.length());
        assertTrue(line, stamp.compareTo(before) >= 0 && stamp.compareTo(after) <= 0);
        String saved = new String(Files.readAllBytes(file.toPath()));
        assertTrue(saved, saved.contains(" I [T] hi\n") && saved.contains(" I [T] quiet\n"));
        PoiLog.setSink(null);
    }

    @Test
    public void mapStartupTimingSentOncePerCycle() {
        MapTimingTracker t = MapTimingTracker.getInstance();
        // Clears earlier events so that indices 0 and 1 below refer only to this test's events.
        OmegaSDK.clearRecorded();
        // The tracker is a singleton, so resetting it drops marks left by other tests and starts a
        // fresh cycle.
        t.reset();
        t.markTime(MapTimingTracker.splashStartTimeKey);
        t.markMapCreate();
        t.markLocFirstShow(116.3, 39.9);
        // The first annotation update is expected to send the event, and the second in the same
        // cycle sends nothing. That leaves one event carrying 1234, not 1300.
        t.markAnnotationUpdate(116.31, 39.91, 1234);
        t.markAnnotationUpdate(116.32, 39.92, 1300);
        assertEquals(1, OmegaSDK.recorded().size());
        Map<String, Object> a = OmegaSDK.recorded().get(0).attrs;
        assertEquals("map_element_show_time", OmegaSDK.recorded().get(0).eventId);
        assertTrue(a.get("map_create_time") instanceof Long);
        assertTrue(a.get("splash_start_time") instanceof Long);
        assertEquals(116.3, a.get("loc_first_show_lng"));
        assertEquals(1234L, a.get("annotation_update_time"));
        // Marks that were never made are expected as -1.
        assertEquals(-1, a.get("map_show_time"));
        assertEquals(-1, a.get("pin_request_time"));
        assertTrue(a.containsKey("nt"));

        // In a new cycle, a lone annotation update with no other marks is still expected to send
        // one event, now carrying 1300.
        t.reset();
        t.markAnnotationUpdate(116.32, 39.92, 1300);
        assertEquals(2, OmegaSDK.recorded().size());
        assertEquals(1300L, OmegaSDK.recorded().get(1).attrs.get("annotation_update_time"));
    }

    @Test
    public void poiManagerAccess() {
        try {
            // A null context is expected to throw a RuntimeException with this exact message.
            PoiManagerProvider.getManager(null);
            fail();
        } catch (RuntimeException e) {
            assertEquals("context is null", e.getMessage());
        }
        PoiManager m = PoiManagerProvider.getManager(ctx);
        assertNotNull(m);
        // The two-argument overload is expected to return the same instance as the one-argument
        // call.
        assertSame(m, PoiManagerProvider.getManager(ctx, true));
    }
}
