/*
 * Abstract hook that each business subclasses; the base constructor takes a Context but stores
 * nothing.
 */
package com.didi.onehybrid;

import android.content.Context;

/**
 * Per-business hook of a hybrid page: claims URLs and supplies the title.
 */
public abstract class BusinessAgent {

    public BusinessAgent(Context context) {
    }

    public abstract boolean shouldOverrideUrl(Context context, String url);

    public abstract String getTitle();
}
