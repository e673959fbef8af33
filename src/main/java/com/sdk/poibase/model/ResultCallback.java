package com.sdk.poibase.model;

import java.io.IOException;

/**
 * Delivers an asynchronous result.
 */
public interface ResultCallback<T> {

    void success(T result);

    void failure(IOException e);
}
