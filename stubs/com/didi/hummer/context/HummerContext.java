// Stand-in for the Hummer engine's JS context: no JS runtime here; it keeps the native components
// by their JS class names (@Component, else the simple class name) and the scripts by name.
package com.didi.hummer.context;

import com.didi.hummer.annotation.Component;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public class HummerContext {

    private final Map<String, Object> components = new LinkedHashMap<>();
    private final Map<String, String> scripts = new LinkedHashMap<>();

    public void use(Object component) {
        Component c = component.getClass().getAnnotation(Component.class);
        components.put(c != null ? c.value() : component.getClass().getSimpleName(), component);
    }

    public void use(String script, String scriptName) {
        scripts.put(scriptName, script);
    }

    /** Components in the order first used, by JS class name. */
    public Map<String, Object> getComponents() {
        return Collections.unmodifiableMap(components);
    }

    public String getScript(String scriptName) {
        return scripts.get(scriptName);
    }
}
