/*
 * Supplies NavBackManager with the back-link layout and its text view, for one style only.
 */
package com.peltelin.driver;

import android.view.View;
import android.widget.TextView;

import com.peltelin.driver.util.NavBackManager;

/** Back-link view for NavBackManager: one style, a text button. */
public final class NavBackViewResolver implements NavBackManager.BackViewResolver {

    @Override
    public int getLayoutId(int styleType) {
        // Any style other than STYLE_ONE gets -1, never a valid layout id.
        return styleType == NavBackManager.STYLE_ONE ? R.layout.nav_back_view : -1;
    }

    @Override
    public TextView findBackTextView(int styleType, View backView) {
        return backView.findViewById(R.id.nav_back_text);
    }
}
