package com.didi.onehybrid;

import android.content.Context;

/**
 * Per-business hook of a hybrid page: claims URLs and supplies the title. By default it claims
 * nothing and has no title.
 */
public abstract class BusinessAgent {

    protected final Context mContext;

    public BusinessAgent(Context context) {
        this.mContext = context;
    }

    public boolean shouldOverrideUrl(Context context, String url) {
        return false;
    }

    public String getTitle() {
        return null;
    }
}
