/*
 * The single accessor CacheWriter needs to trim a queue by time.
 */
package com.didichuxing.tracklib.model;

/**
 * A sample stamped with its epoch-millisecond time.
 */
public interface TimestampedItem {

    long getTimeStamp();
}
