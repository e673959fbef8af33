/*
 * Adds no behaviour to ImageView. Having only the AttributeSet constructor, it is built by XML
 * inflation.
 */
package com.didi.sdk.tools.widgets;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/** The app's image view for pictures fitted to the view's size. */
public class AutoFitNetImageView extends ImageView {

    public AutoFitNetImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
