/*
 * Declares a container hook whose default implementation supplies no container, returning null.
 */
package com.didi.casper.core.dialog

import androidx.constraintlayout.widget.ConstraintLayout

interface DialogContainerDelegate {
    fun createDialogContainer(): ConstraintLayout? = null
}
