/*
 * Every getter reads its key from the "account" SharedPreferences through KVStorageService.
 * Nothing is cached, so a change shows on the next call, and KVStorageService must be initialised
 * before first use.
 */
package com.didi.sdk.business.api;

import android.content.SharedPreferences;

/** The logged-in account, as the login flow keeps it in the "account" store; null values when logged out. */
public final class AccountService {

    public static final String STORE = "account";
    public static final String KEY_UID = "uid";
    public static final String KEY_PHONE = "phone";
    public static final String KEY_TICKET = "ticket";

    private static final AccountService INSTANCE = new AccountService();

    public static AccountService getInstance() {
        return INSTANCE;
    }

    private String read(String key) {
        SharedPreferences store = KVStorageService.getInstance().getStorage(STORE);
        // A missing key gives null, which is how the logged-out state appears.
        return store.getString(key, null);
    }

    public String getUid() {
        return read(KEY_UID);
    }

    public String getPhone() {
        return read(KEY_PHONE);
    }

    public String getTicket() {
        return read(KEY_TICKET);
    }
}
