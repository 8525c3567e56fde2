@file:JvmName("WEngineExt")

package com.solnevik.wengine

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue
import androidx.viewbinding.ViewBinding

/*
 * Size and context helpers the widget engine and the widgets use. Callers reach them both as
 * extensions (8f.dp, 2.getDp(), binding.context) and in their JVM form (getDp(8f), getContext(binding)),
 * so each form is declared.
 */

/** dp to px at the device density, as a float (for radii). */
val Float.dp: Float
    @JvmName("floatDp")
    get() = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, this, Resources.getSystem().displayMetrics)

/** dp to whole px at the device density (for sizes and margins). */
val Int.dp: Int
    @JvmName("intDp")
    get() = toFloat().dp.toInt()

@JvmName("floatGetDp")
fun Float.getDp(): Float = this.dp

@JvmName("intGetDp")
fun Int.getDp(): Int = this.dp

fun getDp(value: Float): Float = value.dp

fun getDp(value: Int): Int = value.dp

/** The context of a binding's root view. */
val ViewBinding.context: Context
    @JvmName("bindingContext")
    get() = root.context

@JvmName("bindingGetContext")
fun ViewBinding.getContext(): Context = root.context

fun getContext(viewBinding: ViewBinding): Context = viewBinding.root.context
