/*
 * Integer view-type codes for message cards, held as constants in an annotation's companion.
 */
package com.didi.sdk.business.core.msg.api.config

annotation class CardViewType {
    companion object {
        const val HOLDER_TYPE_SERVICE_NOTICE = 0
        const val HOLDER_TYPE_BROADCAST = 1
        const val HOLDER_TYPE_PIC = 2
        const val HOLDER_TYPE_TEXT = 3
    }
}
