/*
 * Source-only annotation for functions, fields or parameters that hold a map bubble priority. Its
 * constants give the wait-passenger prompt priority 2 and the no-stop-zone bubble priority 3, and
 * nothing checks them at runtime.
 */
package com.didi.sdk.foundation.map.widgets.hundredsixtyrwjiv.hundredsixtyrwjiv

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * BubblePriority Annotation.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
@MustBeDocumented
annotation class BubblePriority {

    companion object {
        /**
         * 气泡优先级二，等待乘客提示气泡优先级
         */
        const val BUBBLE_PRIORITY_WAIT_PASSENGER = 2

        /**
         * 气泡优先级三，禁停区气泡优先级
         */
        const val BUBBLE_PRIORITY_NO_STOP = 3
    }
}
