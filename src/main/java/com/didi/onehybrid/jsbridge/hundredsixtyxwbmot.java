package com.didi.onehybrid.jsbridge;

/**
 * The page's JS callback of one bridge call.
 */
public interface hundredsixtyxwbmot {
}
