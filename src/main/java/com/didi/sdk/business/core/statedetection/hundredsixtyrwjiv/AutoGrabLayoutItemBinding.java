/*
 * Holds typed references to the views of the grab-order item layout, so callers skip repeated
 * lookups. inflate builds the layout and passes its root to bind. bind finds each of six child
 * views by ID and builds the binding around the root, cast to ConstraintLayout, only when all six
 * are present. If any lookup fails, bind throws a NullPointerException naming the first missing
 * ID. All fields are final and set once in the private constructor.
 */
package com.didi.sdk.business.core.statedetection.hundredsixtyrwjiv;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.didi.sdk.business.core.statedetection.R;
import com.didi.sdk.tools.widgets.AutoFitNetImageView;
import com.didi.sdk.tools.widgets.KfTextView;

/**
 * 抢单布局item
 */
public final class AutoGrabLayoutItemBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final KfTextView btSetting;

    @NonNull
    public final AutoFitNetImageView icTips;

    @NonNull
    public final LinearLayout llContent;

    @NonNull
    public final KfTextView txContent;

    @NonNull
    public final KfTextView txTips;

    @NonNull
    public final KfTextView txTitle;

    private AutoGrabLayoutItemBinding(@NonNull ConstraintLayout rootView,
                                      @NonNull KfTextView btSetting,
                                      @NonNull AutoFitNetImageView icTips,
                                      @NonNull LinearLayout llContent,
                                      @NonNull KfTextView txContent,
                                      @NonNull KfTextView txTips,
                                      @NonNull KfTextView txTitle) {
        this.rootView = rootView;
        this.btSetting = btSetting;
        this.icTips = icTips;
        this.llContent = llContent;
        this.txContent = txContent;
        this.txTips = txTips;
        this.txTitle = txTitle;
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
    public static AutoGrabLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * The layout is inflated with attach set to false so that inflate returns the item root rather
     * than the parent. The item is then added by hand, so bind always receives the item itself.
     * parent must be non-null when attachToParent is true, or addView throws.
     */
    public static AutoGrabLayoutItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        View view = inflater.inflate(R.layout.hh_state_detection_item_auto_grab_layout, parent, false);

        if (attachToParent) {
            parent.addView(view);
        }

        return bind(view);
    }

    /**
     * Views are checked in a fixed order, and id is updated before each lookup. When a check
     * fails, id still holds the ID that failed, which feeds the error message. rootView must be a
     * ConstraintLayout or the cast throws ClassCastException.
     */
    public static AutoGrabLayoutItemBinding bind(@NonNull View rootView) {
        String missingId;
        int id = R.id.bt_setting;

        KfTextView btSetting = rootView.findViewById(id);

        if (btSetting != null) {
            id = R.id.ic_tips;

            AutoFitNetImageView icTips = rootView.findViewById(id);

            if (icTips != null) {
                id = R.id.ll_content;

                LinearLayout llContent = rootView.findViewById(id);

                if (llContent != null) {
                    id = R.id.tx_content;

                    KfTextView txContent = rootView.findViewById(id);

                    if (txContent != null) {
                        id = R.id.tx_tips;

                        KfTextView txTips = rootView.findViewById(id);

                        if (txTips != null) {
                            id = R.id.tx_title;

                            KfTextView txTitle = rootView.findViewById(id);

                            if (txTitle != null) {
                                return new AutoGrabLayoutItemBinding((ConstraintLayout) rootView, btSetting, icTips, llContent,
                                        txContent, txTips, txTitle);
                            }
                        }
                    }
                }
            }
        }

        // Reached only when a lookup returned null. getResourceName turns the int ID into its
        // resource name for a readable message.
        missingId = rootView.getResources().getResourceName(id);

        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
