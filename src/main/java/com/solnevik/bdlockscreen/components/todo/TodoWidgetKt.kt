/*
 * Provides overlie, which runs builderAction on the builder and spans exactly the text it appended
 * with an OverLineSpan in the given color.
 */
@file:JvmName("TodoWidgetKt")

package com.solnevik.bdlockscreen.components.todo

import android.text.SpannableStringBuilder
import android.text.Spanned

inline fun SpannableStringBuilder.overlie(
    color: Int,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val index = length
    builderAction.invoke(this)
    setSpan(OverLineSpan(color), index, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
