/*
 * Contract for the security SDK bridge: init with the application, then one call per order or
 * charge action with its message text. protectData maps a JSON string to a string, and
 * getReportHandler exposes event-level reporting.
 */
package com.didi.sdk.business.api;

import android.app.Application;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

/** Risk reports to the security SDK. */
public interface SecurityReportService {

    interface EventReporter {
        void flush();

        void reportEvent(String eventId);

        void reportTouchEvent(MotionEvent motionEvent);
    }

    void init(Application application);

    void reportGrabOrderJoin(String message);

    void reportGrabOrder(String message);

    void reportRefuseOrder(String message);

    void reportSpeedOrder(String message);

    void reportStartCharge(String message);

    void reportStopCharge(String message);

    String protectData(String jsonStr);

    @NonNull
    EventReporter getReportHandler();
}
