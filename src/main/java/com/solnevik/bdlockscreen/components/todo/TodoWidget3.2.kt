package com.solnevik.bdlockscreen.components.todo

import android.text.SpannableStringBuilder
import android.text.Spanned

inline fun SpannableStringBuilder.overlie(
    priority: Int,
    builderAction: SpannableStringBuilder.() -> Unit
): SpannableStringBuilder {
    val span = OverLineSpan(priority)
    // Captured before builderAction runs, so the span covers exactly the text that the action
    // appends.
    val start = length
    builderAction()
    // INCLUSIVE_EXCLUSIVE means text later inserted at the start joins the span, while text
    // appended at the end does not.
    setSpan(span, start, length, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
    return this
}
