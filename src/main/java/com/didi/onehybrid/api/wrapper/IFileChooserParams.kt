/*
 * Wraps a page's file-chooser request behind an interface; getOriginEntity exposes the underlying
 * object, if there is one, as Any.
 */
package com.didi.onehybrid.api.wrapper

import android.content.Intent
import android.net.Uri

/**
 * File-chooser request of a page, independent of the WebView implementation.
 */
interface IFileChooserParams {
    fun parseResult(resultCode: Int, data: Intent?): Array<Uri>?
    fun getMode(): Int
    fun getAcceptTypes(): Array<String>?
    fun isCaptureEnabled(): Boolean
    fun getTitle(): CharSequence?
    fun getFilenameHint(): String?
    fun createIntent(): Intent?
    fun getOriginEntity(): Any?
}
