/*
 * Shows a bare progress spinner in a plain Dialog.
 */
package com.didi.sdk.view.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.widget.ProgressBar;

import androidx.fragment.app.DialogFragment;

/** A modal progress dialog the user cannot cancel; shown while a request runs. */
public class LoadingDialogFragment extends DialogFragment {

    public LoadingDialogFragment() {
        // Set in the constructor, so it also holds when the system recreates the fragment through
        // this no-argument constructor.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(requireContext());
        dialog.setContentView(new ProgressBar(requireContext()));
        return dialog;
    }
}
