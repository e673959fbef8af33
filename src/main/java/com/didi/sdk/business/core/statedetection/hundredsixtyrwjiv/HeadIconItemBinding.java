/*
 * Binding for the head-icon item layout, giving typed access to its single image view. inflate
 * builds the layout and passes its root to bind. bind looks up the icon by ID and wraps it
 * together with the root, cast to ConstraintLayout, or throws when the icon is absent.
 */
package com.didi.sdk.business.core.statedetection.hundredsixtyrwjiv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.AutoFitNetImageView;

/**
 * 头像布局item
 */
public final class HeadIconItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final AutoFitNetImageView ivHeadIcon;

    private HeadIconItemBinding(@NonNull ConstraintLayout rootView,
                                @NonNull AutoFitNetImageView ivHeadIcon) {
        this.rootView = rootView;
        this.ivHeadIcon = ivHeadIcon;
    }

    @Override
    @NonNull
    public View getRoot() {
        return getRootLayout();
    }

    @NonNull
    public ConstraintLayout getRootLayout() {
        return rootView;
    }

    @NonNull
    public static HeadIconItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Inflates without attaching so the returned view is the item root, then adds it to parent by
     * hand. parent must be non-null when attachToParent is true.
     */
    public static HeadIconItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.hh_state_detection_item_commom_head_icon, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    public static HeadIconItemBinding bind(@NonNull View rootView) {
        int id = R.id.iv_head_icon;

        AutoFitNetImageView ivHeadIcon = rootView.findViewById(id);

        // Fails fast with the missing view's resource name instead of building a binding with a
        // null field.
        if (ivHeadIcon == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new HeadIconItemBinding((ConstraintLayout) rootView, ivHeadIcon);
    }
}
