/*
 * The host implements this; each getter is the only source of its value here.
 */
package com.didichuxing.tracklib;

import java.util.Map;

/**
 * Supplied by the host: the gateway URL and its headers.
 */
public interface IEnvContext {

    String getUrlKop();

    Map<String, String> getKopHeaders();
}
