/*
 * Tags int parameters, fields and functions that take a pay theme, limited to the two constants
 * below.
 */
package com.didi.sdk.business.api.hundredsixtyrwjiv

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 支付主题注解
 */
@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.SOURCE)
annotation class PayTheme {

    companion object {
        /**
         * Numbering starts at 1, so 0 is not a named theme.
         */
        const val KF: Int = 1

        const val HH: Int = 2
    }
}
