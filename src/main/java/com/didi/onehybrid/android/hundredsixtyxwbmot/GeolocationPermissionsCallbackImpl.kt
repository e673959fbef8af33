/*
 * Wraps a nullable GeolocationPermissions.Callback and forwards the permission decision to it,
 * doing nothing when the callback is null.
 */
package com.didi.onehybrid.android.hundredsixtyxwbmot

import android.webkit.GeolocationPermissions
import com.didi.onehybrid.api.wrapper.IGeolocationPermissionsCallback

class GeolocationPermissionsCallbackImpl(val origin: GeolocationPermissions.Callback?): IGeolocationPermissionsCallback {
    override fun invoke(origin: String?, allow: Boolean, retain: Boolean) {
        // The qualifier this. is required because the parameter origin shadows the property of the
        // same name.
        this.origin?.invoke(origin, allow, retain)
    }

    override fun getOriginEntity(): Any? {
        return origin
    }
}
