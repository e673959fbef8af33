// Stand-in for the Hummer engine's JS context: no JS runtime here; it keeps the native components
// in the order used and the scripts by name.
package com.didi.hummer.context;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HummerContext {

    public final List<Object> components = new ArrayList<>();
    public final Map<String, String> scripts = new HashMap<>();

    public void use(Object component) {
        components.add(component);
    }

    public void use(String script, String scriptName) {
        scripts.put(scriptName, script);
    }
}
