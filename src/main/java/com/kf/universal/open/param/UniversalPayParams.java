/*
 * Plain mutable fields with no validation; the int and boolean fields default to 0 and false.
 */
package com.kf.universal.open.param;

/**
 * Order context of the pay page, added to pay events by Tracker.
 */
public class UniversalPayParams {
    public int bid;
    public String oid;
    public int orderStatus;
    public String carLevel;
    public int source;
    public boolean isPrepay;
}
