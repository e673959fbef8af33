/*
 * Declares an interface with no members, so implementers need not define any methods.
 */
package com.didi.casper.core.dialog

interface CACasperDialogDelegate {
}
