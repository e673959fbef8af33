/*
 * Integer result codes handed to verify callbacks and tracking; a failed apply passes the server's
 * own code through, so callers can also receive values outside this set.
 */
package com.didichuxing.security.hmverify;

public class ErrorCodes {

    public static final int PARAM_INVALID = 10001;

    public static final int REQUEST_FAILED = 10002;

    public static final int DUPLICATE_REQUEST = 10003;

    public static final int SERVER_ERROR = 10004;

    public static final int CANCELLED = 10005;

    public static final int NOT_INITIALIZED = 10006;

    public static final int INTERNAL_ERROR = 10007;

    public static final int VERSION_CHECK = 2;

}
