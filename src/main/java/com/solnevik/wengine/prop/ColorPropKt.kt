/*
 * Offers Widget builders that create a colour prop, run the caller's configuration block on it and
 * register it with addProp. It also has helpers that turn a colour int into "#"-prefixed uppercase
 * hex.
 */
@file:JvmName("ColorPropKt")

package com.solnevik.wengine.prop

import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp
import java.util.Locale

fun Widget.color(
    name: String? = null,
    dataKey: String,
    lambda: ColorProp.() -> Unit = {}
): ColorProp = addProp(ColorProp(name, dataKey).apply(lambda))


/**
 * Builds a TextColorProp but returns it typed as ColorProp.
 */
fun Widget.textColorProp(
    name: String? = null,
    dataKey: String,
    lambda: TextColorProp.() -> Unit = {}
): ColorProp = addProp(TextColorProp(name, dataKey).apply(lambda))

fun Widget.underlineColor(
    name: String? = null,
    dataKey: String,
    lambda: TextUnderlineColorProp.() -> Unit = {}
): ColorProp = addProp(TextUnderlineColorProp(name, dataKey).apply(lambda))

/**
 * int 转成 十六进制颜色
 */
fun toHexColor(value: Int?): String? =
    value?.let {
        "${
            "#" + Integer.toHexString(it).uppercase(
                Locale.getDefault()
            )
        }"
    }

/**
 * The JVM name keeps this extension apart from the top-level toHexColor, which has the same static
 * signature. Leading zeros are not kept: 0x00123456 gives "#123456".
 */
@JvmName("hexColorOf")
fun Int?.toHexColor(): String? = toHexColor(this)

fun Widget.textColor(
    name: String? = null,
    dataKey: String,
    lambda: TextColorProp.() -> Unit = {}
): ColorProp = textColorProp(name, dataKey, lambda)

/** The same as [Widget.textColorProp], for callers that pass the widget first. */
@JvmName("textColorPropOf")
fun textColorProp(widget: Widget, name: String? = null, dataKey: String, lambda: TextColorProp.() -> Unit = {}): ColorProp =
    widget.textColorProp(name, dataKey, lambda)
