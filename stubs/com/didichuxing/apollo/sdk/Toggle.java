// Stand-in for the Apollo remote-toggle SDK: a toggle of the local store (Apollo), under both name sets.
package com.didichuxing.apollo.sdk;

import java.util.Collections;
import java.util.Map;

public final class Toggle implements hundredsixtyappvycg {

    private final boolean allow;
    private final Map<String, ?> params;

    Toggle(boolean allow, Map<String, ?> params) {
        this.allow = allow;
        this.params = params;
    }

    public boolean allow() {
        return allow;
    }

    /** Null when the toggle carries no experiment. */
    public Experiment getExperiment() {
        return params == null ? null : new Experiment(params);
    }

    @Override
    public boolean hundredsixtyljdtarwzb() {
        return allow;
    }

    @Override
    public Experiment hundredsixtymwdmxjva() {
        return new Experiment(params == null ? Collections.<String, Object>emptyMap() : params);
    }
}
