/*
 * String names for remote events and calls, implicitly public static final as interface fields;
 * fourteen share the pf.dss prefix, two use dss.xuanwu.b, two lj.dss.d, and one is kop.time.
 */
package com.didichuxing.tracklib.hundredsixtyrwjiv;

public interface DssEventNames {
    String KOP_TIME = "kop.time";
    /**
     * The value is spelled heatbeat, unlike the heartbeat in the next constant's value; matches on
     * it must use this exact string.
     */
    String HEARTBEAT = "pf.dss.heatbeat";
    String HEARTBEAT_WITH_IMU = "pf.dss.heartbeatWithIMU";
    String START_JOURNEY = "pf.dss.startJourney";
    String END_JOURNEY = "pf.dss.endJourney";
    String REPORT_SUDDEN_INFO = "pf.dss.reportSuddenInfo";
    String REPORT_RISK_BEHAVIOR = "pf.dss.reportRiskBehavior";
    String REPORT_COLLISION = "pf.dss.reportCollision";
    String REPORT_DRIVER_INFO = "pf.dss.reportDriverInfo";
    String GET_RULE_INFO = "pf.dss.getRuleInfo";
    String REPORT_DRIVING_RISK = "pf.dss.reportDrivingRisk";
    String UPLOAD_RISK_INFO = "pf.dss.uploadRiskInfo";
    String DISTRACTION_EXEMPT = "pf.dss.distractionExempt";
    String START_DISTRACTION = "pf.dss.startDistraction";
    String END_DISTRACTION = "pf.dss.endDistraction";
    String REPORT_BUMP_ALERT = "dss.xuanwu.b.reportBumpAlert";
    String GET_DRIVING_WARN_DATA_BY_LOCATION = "dss.xuanwu.b.getDrivingWarnDataByLocation";
    String RIDE_SAFE_CALL = "lj.dss.d.rideSafeCall";
    String RIDE_SAFE_POINTS = "lj.dss.d.rideSafePoints";

}
