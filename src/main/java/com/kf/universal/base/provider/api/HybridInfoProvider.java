/*
 * Contract returning a module name and a parameter map for a given Context.
 */
package com.kf.universal.base.provider.api;

import android.content.Context;

import java.util.HashMap;

public interface HybridInfoProvider {

    String getModuleName(Context context);

    HashMap<String, Object> getParams(Context context);
}
