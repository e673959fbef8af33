/*
 * Adds no behaviour to TextView. It can only be built with an AttributeSet, as XML inflation does.
 */
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

/** The app's text view. */
public class KfTextView extends TextView {

    public KfTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
