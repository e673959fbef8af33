/*
 * Public fields with no logic of their own; toString turns the whole object, modules included,
 * into JSON.
 */
package com.didi.mait.sdk.bean;

import com.google.gson.Gson;

import java.util.List;

/**
 * The remote bundle config: its static version, whether installing it is mandatory, and its modules.
 */
public class BundleConfig {

    public String version;

    public boolean isMandatory;

    public List<Module> modules;

    public static class Module {
        public long id;
        public String version;
    }

    /**
     * The config as JSON, so tracked events carry readable content.
     */
    @Override
    public String toString() {
        // A new Gson on every call; by Gson's default, null fields are left out of the output.
        return new Gson().toJson(this);
    }
}
