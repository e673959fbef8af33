/*
 * Source-only annotation for functions, fields or parameters that hold a map bubble type. Its
 * constants are 1 for the wait-passenger prompt and 2 for the no-stop-zone bubble.
 */
package com.didi.sdk.foundation.map.widgets.hundredsixtyrwjiv.hundredsixtyrwjiv

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * BubbleType Annotation.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
annotation class BubbleType {

    /**
     * Type and priority numbers differ for the same bubble, so the two kinds of value must not be
     * swapped.
     */
    companion object {
        /**
         * 气泡类型一，等待乘客提示气泡
         */
        const val BUBBLE_TYPE_WAIT_PASSENGER = 1

        /**
         * 气泡类型二，禁停区气泡
         */
        const val BUBBLE_TYPE_NO_STOP = 2
    }
}
