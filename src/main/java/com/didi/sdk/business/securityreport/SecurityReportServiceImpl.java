/*
 * Exposes SecurityReportHelper through the SecurityReportService interface and is registered with
 * @ServiceProvider for lookup by that interface. Each override delegates one-to-one to the
 * helper's static method of the same name. Flushing, generic event reporting and touch reporting
 * are grouped in the nested ReportHandler, which getReportHandler hands out.
 */
package com.didi.sdk.business.securityreport;

import android.app.Application;
import android.view.MotionEvent;

import androidx.annotation.NonNull;

import com.didi.sdk.business.api.SecurityReportService;
import com.didichuxing.foundation.spi.annotation.ServiceProvider;

@ServiceProvider(value = SecurityReportService.class)
public class SecurityReportServiceImpl implements SecurityReportService {

    private final SecurityReportService.EventReporter reportHandler = new ReportHandler();

    @Override
    public void init(Application application) {
        SecurityReportHelper.init(application);
    }

    @Override
    public void reportGrabOrderJoin(String message) {
        SecurityReportHelper.reportGrabOrderJoin(message);
    }

    @Override
    public void reportGrabOrder(String message) {
        SecurityReportHelper.reportGrabOrder(message);
    }

    @Override
    public void reportRefuseOrder(String message) {
        SecurityReportHelper.reportRefuseOrder(message);
    }

    @Override
    public void reportSpeedOrder(String message) {
        SecurityReportHelper.reportSpeedOrder(message);
    }

    @Override
    public void reportStartCharge(String message) {
        SecurityReportHelper.reportStartCharge(message);
    }

    @Override
    public void reportStopCharge(String message) {
        SecurityReportHelper.reportStopCharge(message);
    }

    @Override
    public String protectData(String jsonStr) {
        return SecurityReportHelper.protectData(jsonStr);
    }

    @NonNull
    @Override
    public SecurityReportService.EventReporter getReportHandler() {
        return reportHandler;
    }

    /**
     * Static nested class with no fields, so it keeps no reference to the outer service. Each
     * method forwards straight to the helper.
     */
    static class ReportHandler implements SecurityReportService.EventReporter {
        @Override
        public void flush() {
            SecurityReportHelper.flush();
        }

        @Override
        public void reportEvent(String eventId) {
            SecurityReportHelper.reportEvent(eventId);
        }

        @Override
        public void reportTouchEvent(MotionEvent motionEvent) {
            SecurityReportHelper.reportTouchEvent(motionEvent);
        }
    }
}
