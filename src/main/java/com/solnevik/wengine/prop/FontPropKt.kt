@file:JvmName("FontPropKt")

package com.solnevik.wengine.prop

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.widget.TextView
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp
import com.solnevik.wengine.loadFont

fun Widget.fontProp(
    name: String? = null,
    dataKey: String,
    lambda: FontProp.() -> Unit = {}
): FontProp = addProp(FontProp(name, dataKey).apply(lambda))

fun Widget.font(
    name: String? = null,
    dataKey: String,
    lambda: FontProp.() -> Unit = {}
): FontProp = fontProp(name, dataKey, lambda)

/** The same as [Widget.fontProp], for callers that pass the widget first. */
@JvmName("fontPropOf")
fun fontProp(widget: Widget, name: String? = null, dataKey: String, lambda: FontProp.() -> Unit = {}): FontProp =
    widget.fontProp(name, dataKey, lambda)

/**
 * The typeface of the chosen font (its default when none is chosen); the plain face when the
 * font cannot be loaded.
 */
@JvmName("typefaceOf")
fun FontProp.typeface(context: Context): Typeface {
    val font = value ?: defaultValue ?: return Typeface.DEFAULT
    if (font == "ht") {
        return Typeface.DEFAULT
    }
    return context.loadFont(font)
}

fun typeface(prop: FontProp, context: Context): Typeface = prop.typeface(context)

/**
 * Sets the font's typeface on [textView] at the view's current size; bundled fonts drop the
 * extra font padding so the text keeps its place in the widget.
 */
@JvmName("textSizeOf")
fun FontProp.textSize(textView: TextView) {
    val size = textView.textSize
    textView.typeface = typeface(textView.context)
    textView.includeFontPadding = (value ?: defaultValue ?: "ht") == "ht"
    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, size)
}

fun textSize(prop: FontProp, textView: TextView) = prop.textSize(textView)
