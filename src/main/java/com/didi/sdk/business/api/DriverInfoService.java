/*
 * The driver's identity is the account's: getDriverId returns AccountService's uid and getPhone
 * its phone, both read fresh from storage on each call.
 */
package com.didi.sdk.business.api;

/** The logged-in driver; null values when logged out. */
public final class DriverInfoService {

    private static final DriverInfoService INSTANCE = new DriverInfoService();

    public static DriverInfoService getInstance() {
        return INSTANCE;
    }

    public String getDriverId() {
        return AccountService.getInstance().getUid();
    }

    public String getPhone() {
        return AccountService.getInstance().getPhone();
    }
}
