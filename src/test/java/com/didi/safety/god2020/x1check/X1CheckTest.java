/*
 * Drives X1CheckActivity and its presenter end to end against a MockWebServer. Buttons post
 * form-encoded requests to the vinAnalyze and ruleCheck paths, and a loading dialog fragment is
 * shown while each request is in flight. The reply's apiCode decides the next step, the dialogs,
 * the button labels and the result passed to ResultDispatcher. Each test starts from a freshly
 * built activity whose upload extra supplies the VIN and default ids. The helpers wait on the
 * network thread by idling the main looper.
 */
package com.didi.safety.god2020.x1check;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.didi.safety.god.R;
import com.didi.safety.god.core.ResultDispatcher;
import com.didi.safety.god.http.EventReporter;
import com.didi.safety.god.http.UploadResp2;
import com.didichuxing.omega.sdk.init.OmegaSDK;

import java.net.ServerSocket;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;
import java.util.function.BiConsumer;
import java.util.function.BooleanSupplier;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class X1CheckTest {
    /**
     * Tail for a reply that already opened with apiCode; its body is HTML, which the page shows as
     * the plain text B.
     */
    private static final String DATA = ",\"data\":{\"title\":\"T\",\"body\":\"<i>B</i>\",\"rentCarUrl\":\"https://x.test/r\"}}";
    private final MockWebServer server = new MockWebServer();
    private final List<String> results = new ArrayList<>();
    private X1CheckPresenter p;

    @Before
    public void setUp() throws Exception {
        server.start();
        System.setProperty("driver.net.base", "http://127.0.0.1:" + server.getPort());
        // Each dispatched result is logged as its code plus whether the activity was finishing at
        // that moment. p is read when the listener fires, so the log follows reopened activities.
        ResultDispatcher.getInstance().setListener((code, msg) -> results.add(code + " " + p.activity.isFinishing()));
        OmegaSDK.clearRecorded();
        open();
    }

    @After
    public void tearDown() throws Exception {
        System.clearProperty("driver.net.base");
        server.shutdown();
    }

    /**
     * The upload's brandId 101 and seriesId 2002 are what a rule check posts unless a VIN reply
     * replaced them.
     */
    private void open() {
        UploadResp2 upload = new UploadResp2();
        upload.vin = "LTEST000000000001";
        upload.brandId = "101";
        upload.seriesId = "2002";
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), X1CheckActivity.class)
                .putExtra(X1CheckActivity.EXTRA_CARD_NAME, "X1").putExtra(X1CheckActivity.EXTRA_UPLOAD, upload);
        p = Robolectric.buildActivity(X1CheckActivity.class, intent).setup().get().presenter;
        // Drops anything dispatched while the activity was being set up, so each check sees only
        // its own results.
        results.clear();
    }

    /** Clicks a button that sends a request, serves the reply and waits until the loading dialog is gone. */
    private RecordedRequest send(Button button, String reply) throws Exception {
        server.enqueue(new MockResponse().setBody(reply));
        button.performClick();
        // Fragment commits are asynchronous, so pending transactions run before the loading
        // dialog's presence is asserted.
        p.activity.getSupportFragmentManager().executePendingTransactions();
        assertNotNull(p.activity.getSupportFragmentManager().findFragmentByTag("loading"));
        // The request goes out on another thread; the 5 s wait returns null if it never arrives.
        RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
        await(() -> p.activity.getSupportFragmentManager().findFragmentByTag("loading") == null);
        return request;
    }

    /** Runs the main looper until done holds. */
    private static void await(BooleanSupplier done) throws InterruptedException {
        // At most 500 rounds of 10 ms, about 5 s in total, each followed by running the main
        // looper so that the posted reply handling can land.
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.getAsBoolean());
    }

    /** Serves the presenter's own rule check its reply and runs the main looper until done. */
    private RecordedRequest ruleCheck(String reply, BooleanSupplier done) {
        try {
            server.enqueue(new MockResponse().setBody(reply));
            RecordedRequest request = server.takeRequest(5, TimeUnit.SECONDS);
            await(done);
            return request;
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    private Map<String, Object> lastEvent(String id) {
        List<OmegaSDK.Record> records = OmegaSDK.recorded();
        // Searches newest first, so a repeated event yields its latest attributes; returns null
        // when the id never appears.
        for (int i = records.size() - 1; i >= 0; i--) {
            if (records.get(i).eventId.equals(id)) {
                return records.get(i).attrs;
            }
        }
        return null;
    }

    @Test
    public void regetVinTakesOverCarInfoAndGoesToStep5() throws Exception {
        // A 100000 reply with carInfo, brandId and seriesId is taken over. The bold markup is
        // stripped for display, the count rises to 1 and the VIN button switches to its step-one
        // label.
        RecordedRequest request = send(p.vinButton, "{\"apiCode\":100000,\"data\":"
                + "{\"carInfo\":\"<b>Sedan A</b>\",\"brandId\":\"11\",\"seriesId\":\"22\"}}");
        assertEquals("/sec/god/x1/vinAnalyze", request.getPath());
        assertEquals("vin=LTEST000000000001", request.getBody().readUtf8());
        assertEquals("Sedan A", ((TextView) p.activity.findViewById(R.id.safety_god_x1_car_info)).getText().toString());
        assertEquals(1, p.regetVinCount);
        assertEquals("CLICKREGETVIN", lastEvent("safety_god_x1_click").get("button"));
        assertEquals(p.activity.getString(R.string.safety_god_x1_btn_text_step1), p.vinButton.getText().toString());
        p.vinButton.performClick();
        assertEquals(5, p.step);
        assertEquals(View.VISIBLE, p.ruleView.getVisibility());
        // The rule check now posts the reply's ids 11 and 22 in place of the upload's 101 and
        // 2002.
        assertEquals("brandId=11&seriesId=22", send(p.primaryButton, "{\"apiCode\":100007}").getBody().readUtf8());

        p.goToStep(6);
        // apiCode 100001 keeps the reget label, and the count still goes up, to 2.
        send(p.vinButton, "{\"apiCode\":100001}");
        assertEquals(p.activity.getString(R.string.safety_god_x1_reget_vin_btn_text), p.vinButton.getText().toString());
        assertEquals(2, p.regetVinCount);

        // After a reply without ids, the following rule check sends an empty body.
        send(p.vinButton, "{\"apiCode\":100000,\"data\":{\"carInfo\":\"\"}}");
        p.vinButton.performClick();
        assertEquals("", send(p.primaryButton, "{\"apiCode\":100007}").getBody().readUtf8());
    }

    @Test
    public void passedRuleCheckIsReportedAndEndsTheFlow() throws Exception {
        p.goToStep(5);
        RecordedRequest request = send(p.primaryButton, "{\"apiCode\":100000,\"data\":{}}");
        assertEquals("/sec/god/x1/ruleCheck", request.getPath());
        assertEquals("brandId=101&seriesId=2002", request.getBody().readUtf8());
        assertEquals("SUBMIT", lastEvent("safety_god_x1_click").get("button"));
        // A pass is reported with code 1 together with the command, collect type and raw apiCode.
        assertEquals(Map.of("cmd", "X1RuleCheck", "collectType", "X1", "apiCode", 100000, "code", 1),
                lastEvent(EventReporter.EVENT_ID));
        assertFalse(p.activity.isFinishing());
        // After the first pass the presenter issues a second rule check by itself. Only a pass on
        // that check finishes the activity, and no result is dispatched.
        request = ruleCheck("{\"apiCode\":100000,\"data\":{}}", p.activity::isFinishing);
        assertEquals("/sec/god/x1/ruleCheck", request.getPath());
        assertEquals("brandId=101&seriesId=2002", request.getBody().readUtf8());
        assertEquals(List.of(), results);
    }

    @Test
    public void noticeCodeShowsDialogAndKeepsButtons() throws Exception {
        p.goToStep(5);
        // apiCode 100008 reports apiMsg as errMsg and shows the title and the markup-free body in
        // an AlertDialog, while the submit label stays.
        send(p.primaryButton, "{\"apiCode\":100008,\"apiMsg\":\"m\"" + DATA);
        assertEquals("m", lastEvent(EventReporter.EVENT_ID).get("errMsg"));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("T", shadowOf(dialog).getTitle().toString());
        assertEquals("B", shadowOf(dialog).getMessage().toString());
        assertEquals(p.activity.getString(R.string.safety_god_x1_submit_btn_text), p.primaryButton.getText().toString());
    }

    /** For 100009..100011: title and body, both buttons' text, the redetect step, then the result after finishing. */
    private void checkFailureChoices(BiConsumer<X1CheckPresenter, Integer> fail) {
        // Expected label of the non-redetect button for codes 100009, 100010 and 100011.
        String[] choice = {"换车绑定", "继续提交", "租车/购车加盟"};
        for (int i = 0; i < 3; i++) {
            open();
            fail.accept(p, 100009 + i);
            assertEquals("T", p.titleView.getText().toString());
            assertEquals("B", p.bodyView.getText().toString());
            // For 100009 redetect sits on the secondary button; for the other two codes the
            // buttons swap places.
            Button redetect = i == 0 ? p.secondaryButton : p.primaryButton;
            Button other = i == 0 ? p.primaryButton : p.secondaryButton;
            assertEquals(p.activity.getString(R.string.safety_god_redetect_btn_text), redetect.getText().toString());
            assertEquals(choice[i], other.getText().toString());
            redetect.performClick();
            // Redetect moves to step 6, 7 or 8 for the three codes.
            assertEquals(6 + i, p.step);
            other.performClick();
            // The other button dispatches result 104, 105 or 106 while the activity is already
            // finishing.
            assertEquals(List.of((104 + i) + " true"), results);
        }
        // One of the choices opened the rentCarUrl from DATA as an ACTION_VIEW intent.
        Intent opened = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://x.test/r", opened.getDataString());
    }

    @Test
    public void failedRuleCheckOffersChoices() throws Exception {
        checkFailureChoices((page, code) -> {
            page.goToStep(5);
            try {
                send(page.primaryButton, "{\"apiCode\":" + code + DATA);
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            assertEquals(code, lastEvent(EventReporter.EVENT_ID).get("apiCode"));
            // A failure is reported with code 2 and the server's apiCode.
            assertEquals(2, lastEvent(EventReporter.EVENT_ID).get("code"));
        });
        open();
        p.goToStep(5);
        // 100011 without data still wires the secondary button to result 106.
        send(p.primaryButton, "{\"apiCode\":100011}");
        p.secondaryButton.performClick();
        assertEquals(List.of("106 true"), results);
    }

    @Test
    public void presentersRuleCheckOffersChoicesAndRetry() throws Exception {
        checkFailureChoices((page, code) -> {
            page.goToStep(5);
            try {
                send(page.primaryButton, "{\"apiCode\":100000,\"data\":{}}");
            } catch (Exception e) {
                throw new AssertionError(e);
            }
            // The first check passes, and the failure code arrives in the presenter's own
            // follow-up check. Waiting for title T shows that its reply has been applied.
            ruleCheck("{\"apiCode\":" + code + DATA, () -> "T".contentEquals(page.titleView.getText()));
        });
        open();
        // proceed starts the rule check directly, with no click and no loading helper.
        p.proceed();
        ruleCheck("{\"apiCode\":100011}", () -> "租车/购车加盟".contentEquals(p.secondaryButton.getText()));
        p.secondaryButton.performClick();
        assertEquals(List.of("106 true"), results);
        open();
        // Binding port 0 picks a free port, and closing it leaves an address that refuses
        // connections, so the request fails.
        ServerSocket closed = new ServerSocket(0);
        System.setProperty("driver.net.base", "http://127.0.0.1:" + closed.getLocalPort());
        closed.close();
        p.proceed();
        String retry = p.activity.getString(R.string.safety_god_retry_btn_text);
        // A failed request turns the primary button into a retry button.
        await(() -> retry.contentEquals(p.primaryButton.getText()));
        System.setProperty("driver.net.base", "http://127.0.0.1:" + server.getPort());
        // With the base URL restored, retry sends the rule check again, and a pass finishes the
        // activity.
        p.primaryButton.performClick();
        assertEquals("/sec/god/x1/ruleCheck", ruleCheck("{\"apiCode\":100000,\"data\":{}}", p.activity::isFinishing).getPath());
    }
}
