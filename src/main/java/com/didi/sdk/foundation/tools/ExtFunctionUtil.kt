/*
 * Extension helpers, usable only inside an ExtFunctionUtil instance scope, that turn resource IDs
 * into strings, colors, drawables and pixel sizes through the SpiDepsApi app context. They also
 * convert dp to px, parse color strings, inflate layouts and fetch ViewModels. String and color
 * lookups skip resources for IDs at or below zero.
 */
package com.didi.sdk.foundation.tools

import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.LayoutRes
import androidx.annotation.StringRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * 对外提供的一些通用工具类
 */
class ExtFunctionUtil {

	//获取string赋值
	fun @receiver:StringRes Int.getAsString(): String = if (this <= 0) "" else SpiDepsApi.getAppContext().getString(this)

	//获取string赋值
	fun @receiver:StringRes Int.getAsString(vararg params: Any?): String = if (this <= 0) "" else SpiDepsApi.getAppContext().resources.getString(this, *params)

	//获取color
	@ColorInt
	fun @receiver:ColorRes Int.getAsColor(): Int = if (this <= 0) 0 else SpiDepsApi.getAppContext().resources.getColor(this)

	//获取drawable
	fun @receiver:DrawableRes Int.getAsDrawable(): Drawable = SpiDepsApi.getAppContext().resources.getDrawable(this)

	//获取向素 单位px
	fun @receiver:DimenRes Int.getAsPixels() = SpiDepsApi.getAppContext().resources.getDimensionPixelSize(this)

	//dp转px
	fun Number.dp2px() = Resources.getSystem().let {
		// Scales by system display density, then truncates: 10 dp at density 2.75 gives 27.5,
		// returned as 27.
		TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloat(), it.displayMetrics).toInt()
	}

	//String转color
	@ColorInt
	fun String?.parseAsColor(@ColorInt default: Int = 0) = runCatching { Color.parseColor(this) }.getOrDefault(default)

	companion object {
		// Shared by all instances and created on first inflate, so SpiDepsApi must supply a
		// context by then.
		@JvmStatic
		private val layoutInflater by lazy { LayoutInflater.from(SpiDepsApi.getAppContext()) }
	}

	fun @receiver:LayoutRes Int.inflate(parent: ViewGroup? = null, attachToParent: Boolean = false) =
		layoutInflater.inflate(this, parent, attachToParent)

	/**
	 * When attachToParent is true, inflate returns this parent, so T must match the parent's type
	 * or the cast fails.
	 */
	fun <T : View> ViewGroup.inflate(@LayoutRes layout: Int, attachToParent: Boolean = false): T {
		return layoutInflater.inflate(layout, this, attachToParent) as T
	}

	//获取ViewModel
	inline fun <reified T : ViewModel> getViewModel(owner: ViewModelStoreOwner, configLiveData: T.() -> Unit = {}) =
		ViewModelProvider(owner).get(T::class.java).apply(configLiveData)

	/**
	 * The provider returns an existing ViewModel for the owner, so configLiveData reruns on every
	 * call.
	 */
	inline fun <reified T : ViewModel> ViewModelStoreOwner.getSelfViewModel(configLiveData: T.() -> Unit = {}) =
		ViewModelProvider(this).get(T::class.java).apply(configLiveData)

}
