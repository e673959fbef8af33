package com.sdk.poibase.model;

/**
 * Delivers an asynchronous result.
 */
public interface ResultCallback<T> {
}
