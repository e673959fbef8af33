/*
 * Two layers share this class: a static, thread-safe table from module name to class, filled by
 * registerModule, and per-instance module objects built lazily on the first invoke for a name.
 * invoke gets or builds the module, then scans its public methods for a hundredsixtygeeidq
 * annotation whose hundredsixtyrwjiv equals the requested name. An engine keeps the instances it
 * has built, so re-registering a name later does not affect them.
 */
package com.didi.onehybrid;

import com.didi.onehybrid.business.ConstantsKt;
import com.didi.onehybrid.container.HybridableContainer;
import com.didi.onehybrid.jsbridge.hundredsixtygeeidq;
import com.didi.onehybrid.jsbridge.hundredsixtyxwbmot;

import org.json.JSONException;
import org.json.JSONObject;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Process-wide registry of the modules exported to page JS, and the bridge of one page: an
 * instance builds each module once for its container and runs the exported methods.
 */
public class FusionEngine {

    /**
     * ConcurrentHashMap, so registration and lookup from different threads need no lock; it
     * rejects null names and null classes with a NullPointerException.
     */
    private static final Map<String, Class<?>> EXPORT_MODULES = new ConcurrentHashMap<>();

    /**
     * The class needs a public constructor taking the HybridableContainer; a later call with the
     * same name replaces the class.
     */
    public static void registerModule(String name, Class<?> module) {
        EXPORT_MODULES.put(name, module);
    }

    public static Class<?> getExportModule(String name) {
        return EXPORT_MODULES.get(name);
    }

    private final HybridableContainer container;
    private final Map<String, Object> modules = new HashMap<>();

    public FusionEngine(HybridableContainer container) {
        this.container = container;
    }

    /**
     * Runs the method the module exports as {@code method} with the JSON arguments and the callback.
     * Returns null when it ran, else the bridge error code: no module, no such method, or
     * arguments that are no JSON object.
     */
    public String invoke(String module, String method, String args, hundredsixtyxwbmot callback) {
        try {
            // Instances are cached per name, so a module's state lasts across calls from this
            // page.
            Object instance = modules.get(module);
            if (instance == null) {
                Class<?> clazz = getExportModule(module);
                if (clazz == null) {
                    return ConstantsKt.ERROR_CODE_NO_MODULE;
                }
                // Needs a public (HybridableContainer) constructor; without one, getConstructor
                // throws NoSuchMethodException, which is rethrown as a RuntimeException below.
                instance = clazz.getConstructor(HybridableContainer.class).newInstance(container);
                modules.put(module, instance);
            }
            // getMethods covers public methods only, inherited ones included; the first annotated
            // match wins, in the order the runtime returns them.
            for (Method m : instance.getClass().getMethods()) {
                hundredsixtygeeidq export = m.getAnnotation(hundredsixtygeeidq.class);
                if (export != null && export.hundredsixtyrwjiv().equals(method)) {
                    // A null args string is parsed as an empty object; the target must accept
                    // (JSONObject, hundredsixtyxwbmot) for Method.invoke to succeed.
                    m.invoke(instance, new JSONObject(args == null ? "{}" : args), callback);
                    return null;
                }
            }
            return ConstantsKt.ERROR_CODE_NO_INTERFACE;
        } catch (JSONException e) {
            // Only new JSONObject can throw this here, for example when args is "[1]" or "abc".
            return ConstantsKt.ERROR_CODE_INVALID_ARGUMENTS;
        } catch (ReflectiveOperationException e) {
            // Reflection failures, including exceptions thrown inside the module method (wrapped
            // as InvocationTargetException), reach the caller unchecked.
            throw new RuntimeException(e);
        }
    }
}
