package com.solnevik.bdlockscreen.utils

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.StrikethroughSpan
import android.widget.TextView
import androidx.annotation.ColorInt

/**
 * Builds styled text section by section: `SpanUtil.create().addSection("¥12").setAbsSize("¥", 18)
 * .showIn(textView)`. Each setX styles the first place where its text stands in what was added so
 * far; text that is not there is left alone.
 */
class SpanUtil private constructor() {

    private val text = SpannableStringBuilder()

    fun addSection(section: CharSequence): SpanUtil {
        text.append(section)
        return this
    }

    /** Text size [sizeDp] (in dp) for [section]. */
    fun setAbsSize(section: String, sizeDp: Int): SpanUtil = span(section, AbsoluteSizeSpan(sizeDp, true))

    /** Text colour (a colour value, not a resource id) for [section]. */
    fun setForeColor(section: String, @ColorInt color: Int): SpanUtil = span(section, ForegroundColorSpan(color))

    fun setStrikethrough(section: String): SpanUtil = span(section, StrikethroughSpan())

    fun showIn(textView: TextView) {
        textView.text = text
    }

    private fun span(section: String, what: Any): SpanUtil {
        val start = text.indexOf(section)
        if (section.isNotEmpty() && start >= 0) {
            text.setSpan(what, start, start + section.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return this
    }

    companion object {
        @JvmStatic
        fun create(): SpanUtil = SpanUtil()
    }
}
