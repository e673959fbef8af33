/*
 * Static facade over SecurityAdapter. init registers a user-info provider and then starts the
 * adapter. Each report method forwards its message under a fixed event name. init catches and logs
 * any Exception, so a failed setup never reaches the caller. The report, flush, touch and
 * protectData methods call the adapter with no catch, so their exceptions propagate.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import com.didi.sdk.business.api.AccountService;
import com.didi.sdk.business.api.LogService;
import com.didi.security.wireless.adapter.SecurityAdapter;
import com.didi.security.wireless.adapter.SecurityUserInfoProvider;

public class SecurityReportHelper {

    private static final String LOG_TAG = "SecurityReportHelper -> ";

    public static void init(Application application) {
        try {
            // The getters query AccountService on every call rather than capturing values here, so
            // they always reflect the current account.
            SecurityAdapter.init(application, new SecurityUserInfoProvider() {
                @Override
                public void onInit(int i) {

                }

                @Override
                public String getPhone() {
                    return AccountService.getInstance().getPhone();
                }

                @Override
                public String getUid() {
                    return AccountService.getInstance().getUid();
                }

                @Override
                public String getTicket() {
                    return AccountService.getInstance().getTicket();
                }
            });

            // start runs only if init returned without throwing. An exception from either call is
            // logged under LOG_TAG.
            SecurityAdapter.start();
        } catch (Exception e) {
            LogService.getInstance().error(LOG_TAG, "Initialize security SDK error", e);
        }
    }

    /**
     * Each report method pairs with its own event-name constant and passes the message through
     * unchanged.
     */
    private static final String GRAB_ORDER_JOIN_EVENT = "event_grab_order_join";

    public static void reportGrabOrderJoin(String message) {
        SecurityAdapter.report(GRAB_ORDER_JOIN_EVENT, message);
    }

    private static final String GRAB_ORDER_EVENT = "event_grab_order";

    public static void reportGrabOrder(String message) {
        SecurityAdapter.report(GRAB_ORDER_EVENT, message);
    }

    private static final String REFUSE_ORDER_EVENT = "event_refuse_order";

    public static void reportRefuseOrder(String message) {
        SecurityAdapter.report(REFUSE_ORDER_EVENT, message);
    }

    private static final String SPEED_ORDER_EVENT = "event_speed_order";

    public static void reportSpeedOrder(String message) {
        SecurityAdapter.report(SPEED_ORDER_EVENT, message);
    }

    private static final String START_CHARGE_EVENT = "event_start_charge";

    public static void reportStartCharge(String message) {
        SecurityAdapter.report(START_CHARGE_EVENT, message);
    }

    private static final String STOP_CHARGE_EVENT = "event_stop_charge";

    public static void reportStopCharge(String message) {
        SecurityAdapter.report(STOP_CHARGE_EVENT, message);
    }

    public static void flush() {
        SecurityAdapter.flush();
    }

    public static void reportEvent(String eventId) {
        SecurityAdapter.reportEvent(eventId);
    }

    public static void reportTouchEvent(MotionEvent motionEvent) {
        SecurityAdapter.reportTouchEvent(motionEvent);
    }

    /**
     * Returns whatever the adapter produces for the given JSON string.
     */
    public static String protectData(String jsonStr) {
        return SecurityAdapter.protectData(jsonStr);
    }
}
