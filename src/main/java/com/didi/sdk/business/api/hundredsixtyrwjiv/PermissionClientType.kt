/*
 * Limits permission dialog type arguments to the two constants below.
 */
package com.didi.sdk.business.api.hundredsixtyrwjiv

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 权限弹窗类型<br></br>
 *
 * @see PermissionCategory
 */
@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION
)
@Retention(AnnotationRetention.SOURCE)
annotation class PermissionClientType {

    companion object {
        /**
         * These are the same numbers as PayTheme's KF and HH, but the two annotations are separate
         * types.
         */
        const val KF: Int = 1
        const val HH: Int = 2
    }
}
