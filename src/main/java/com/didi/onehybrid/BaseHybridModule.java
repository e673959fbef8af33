/*
 * Base class of JS-exported modules; subclasses reach their host page through mHybridContainer,
 * which is set once at construction.
 */
package com.didi.onehybrid;

import com.didi.onehybrid.container.HybridableContainer;

/**
 * A module exported to page JS. FusionEngine builds it through this constructor, once per page.
 */
public abstract class BaseHybridModule {

    protected HybridableContainer mHybridContainer;

    public BaseHybridModule(HybridableContainer container) {
        this.mHybridContainer = container;
    }
}
