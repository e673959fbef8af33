/*
 * Single-method factory that supplies a loading dialog on demand.
 */
package com.didi.sdk.business.api.upgrade

import android.app.Dialog

/**
 * 创建加载中弹窗，可返回 null
 */
interface ILoadingDialogFactory {
    /**
     * Callers must handle null, which means no dialog is supplied.
     */
    fun create(): Dialog?
}
