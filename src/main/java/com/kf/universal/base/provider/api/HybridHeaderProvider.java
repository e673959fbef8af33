/*
 * Contract for supplying a map of header names to values.
 */
package com.kf.universal.base.provider.api;

import java.util.HashMap;

public interface HybridHeaderProvider {

    HashMap<String, String> getHeaders();
}
