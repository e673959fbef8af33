/*
 * Marks int parameters, fields and functions as taking one of the client type constants below,
 * which are numbered 0 to 2.
 */
package com.didi.sdk.business.api.hundredsixtyrwjiv

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION
)
/**
 * Not kept in class files, so reflection cannot read it at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class ClientType {

    companion object {
        const val CLIENT_TYPE_KQ: Int = 0
        const val CLIENT_TYPE_HH: Int = 1
        const val CLIENT_TYPE_HXZ: Int = 2
    }
}
