/*
 * Plain field holder; T is the payload type that each request names.
 */
package com.didi.safety.god.http;

/** Envelope of every safety server reply; apiCode 100000 is success. */
public class SafetyResponse2<T> {
    public int apiCode;
    public String apiMsg;
    public T data;
}
