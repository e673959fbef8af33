/*
 * Contract a host page implements so that modules can reach its Activity.
 */
package com.didi.onehybrid.container;

import android.app.Activity;

/**
 * The page hosting hybrid modules.
 */
public interface HybridableContainer {
    Activity getActivity();
}
