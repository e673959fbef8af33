/*
 * Inflates a layout into this frame and switches between an error state and a loading state by
 * flipping the visibility of two child views, while a third child only forwards clicks to a
 * listener the caller supplies.
 */
package com.didi.casper.core.dialog

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout

import com.didi.casper.core.R

class CADialogErrorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {
    private val errorView: View
    private val loadingView: View
    private val closeDialogView: View

    init {
        // Inflation must come first because all three views are looked up from this layout.
        inflate(context, R.layout.ca_layout_dialog_retry_half, this)
        errorView = findViewById(R.id.error_view)
        loadingView = findViewById(R.id.loading_view)
        closeDialogView = findViewById(R.id.close_dialog_view)
    }

    fun showLoading() {
        // INVISIBLE keeps the hidden view's space, so switching states does not shift the layout.
        errorView.visibility = INVISIBLE
        loadingView.visibility = VISIBLE
    }

    fun showErrView() {
        errorView.visibility = VISIBLE
        loadingView.visibility = INVISIBLE
    }

    fun setCloseDialogViewClickListener(listener: OnClickListener) {
        closeDialogView.setOnClickListener(listener)
    }
}
