/*
 * Holds a drawable builder for widgets, plus colour and media helpers: an alpha-to-scale
 * conversion, alpha setters for colour ints, and the choice of which file path of a picked picture
 * to use.
 */
@file:JvmName("DrawablePropKt")

package com.solnevik.wengine.prop

import android.graphics.Color
import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange
import com.luck.picture.lib.entity.LocalMedia
import com.solnevik.wengine.base.Widget
import com.solnevik.wengine.base.addProp

fun Widget.drawable(
    dataKey: String,
    lambda: DrawableProp.() -> Unit = {}
): DrawableProp = addProp(DrawableProp(dataKey).apply(lambda))


/**
 * Maps the alpha byte to a 0..1000 scale, truncating, e.g. alpha 128 gives 501; a null colour
 * gives 1000.
 */
internal fun alphaValue(value: Int?) = value?.run {
    (Color.alpha(this) / 255f * ALPHA_SCALE).toInt()
} ?: ALPHA_SCALE

private const val ALPHA_SCALE = 1000

fun getSelectedPicturePath(media: LocalMedia): String {
    // A compressed picture always yields its compressed path, whether or not it was cut.
    return when {
        (media.isCut and !media.isCompressed) -> {
            // 裁剪过
            media.cutPath
        }
        !media.isCut and !media.isCompressed -> // 原图
            media.path
        else -> media.compressPath
    }
}

/**
 * Set the alpha component of [color] to be [alpha].
 */
@ColorInt
fun alpha(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
    // The fraction is scaled by 255 and truncated, so 0.5 gives 127 in the top byte.
    return (color and 0x00ffffff) or ((alpha * 255.0f).toInt() shl 24)
}

@ColorInt
fun alpha(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
    return (color and 0x00ffffff) or (alpha shl 24)
}

/** This colour with its alpha set to [value] (0..255). */
@JvmName("withAlpha")
@ColorInt
fun Int.alpha(@IntRange(from = 0, to = 255) value: Int): Int = alpha(this, value)

/** This colour with its alpha set to [value] (0..1). */
@JvmName("withAlphaFraction")
@ColorInt
fun Int.alpha(@FloatRange(from = 0.0, to = 1.0) value: Float): Int = alpha(this, value)
