/*
 * Restricts int values to one of four permission category codes.
 */
package com.didi.sdk.business.api.hundredsixtyrwjiv

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.AnnotationTarget

/**
 * 权限类型<br></br>
 *
 *  * 电话和设备信息权限<br></br>
 *  * 相机拍摄权限<br></br>
 *  * 定位权限<br></br>
 *  * 存储空间权限<br></br>
 *
 * 方法定义时，使用该注解来限制调用方传入参数数值的范围,如下：<br></br>
 * int getInfo（@PermissionCategory int cmd)
 */
@MustBeDocumented
@Target(
    AnnotationTarget.VALUE_PARAMETER, AnnotationTarget.FIELD, AnnotationTarget.FUNCTION
)
/**
 * Kept in source only, so it guides callers and tools but is absent at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
annotation class PermissionCategory {
    companion object {
        /**
         * Codes run 1 to 4 in sequence and are not single-bit flags: 0x003 equals 0x001 | 0x002,
         * so OR-ing codes together would be ambiguous.
         */
        const val PHONE_INFO: Int = 0x001
        const val CAMERA: Int = 0x002
        const val LOCATION: Int = 0x003
        const val SDCARD: Int = 0x004
    }
}
