// Stand-in for the wireless security SDK: keeps the reports it is given in memory (with the reporting uid)
// until flush(); protectData returns its input; no network.
package com.didi.security.wireless.adapter;

import android.app.Application;
import android.content.Context;
import android.util.Log;
import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public final class SecurityAdapter {

    private static final String TAG = "SecurityAdapter";
    private static final List<String[]> REPORTS = new ArrayList<>();
    private static Context context;
    private static SecurityUserInfoProvider provider;
    private static boolean started;

    private SecurityAdapter() {
    }

    public static synchronized void init(Application application, SecurityUserInfoProvider userInfoProvider) {
        context = application.getApplicationContext();
        provider = userInfoProvider;
        provider.onInit(0);
    }

    public static synchronized void start() {
        started = true;
    }

    public static synchronized void report(String event, String message) {
        String uid = provider == null ? null : provider.getUid();
        REPORTS.add(new String[]{event, message, uid});
        Log.d(TAG, event + " " + message + " uid=" + uid);
    }

    public static void reportEvent(String eventId) {
        report(eventId, null);
    }

    public static void reportTouchEvent(MotionEvent motionEvent) {
        report("touch", motionEvent.getAction() + "@" + motionEvent.getRawX() + "," + motionEvent.getRawY());
    }

    public static synchronized void flush() {
        REPORTS.clear();
    }

    public static String protectData(String json) {
        return json;
    }

    /** The kept reports, each {event, message, uid}. */
    public static synchronized List<String[]> reports() {
        return new ArrayList<>(REPORTS);
    }

    public static synchronized SecurityUserInfoProvider provider() {
        return provider;
    }

    public static synchronized boolean isStarted() {
        return started && context != null;
    }
}
