/*
 * One answer method, plus access to the underlying callback object.
 */
package com.didi.onehybrid.api.wrapper

/**
 * Answer to a page's geolocation permission request, independent of the WebView implementation.
 */
interface IGeolocationPermissionsCallback {
    fun invoke(origin: String?, allow: Boolean, retain: Boolean)
    fun getOriginEntity(): Any?
}
