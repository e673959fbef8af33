/*
 * One process-wide mutable slot; readers see whatever was last assigned, null until then.
 */
package com.kf.universal.base.omega

import com.kf.universal.open.param.UniversalPayParams

/**
 * Order context of the pay page now open; null when none is.
 */
object PayParamsHolder {
    var payParams: UniversalPayParams? = null
}
