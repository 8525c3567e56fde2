package com.solnevik.bdlockscreen.pages.plan.add

import android.text.InputFilter
import android.text.Spanned

/**
 * Caps a text field at [maxBytes] bytes of UTF-8 (a Chinese character counts 3, a Latin letter 1):
 * typed or pasted text is cut, whole characters only, where it would pass the cap.
 */
class Utf8ByteLengthFilter(private val maxBytes: Int) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        // Bytes of the text that stays: everything in dest outside the replaced range.
        val keptBytes = utf8Length(dest, 0, dstart) + utf8Length(dest, dend, dest.length)
        var room = maxBytes - keptBytes
        if (room <= 0) return ""
        var i = start
        while (i < end) {
            val cp = Character.codePointAt(source, i)
            val count = Character.charCount(cp)
            val bytes = utf8Bytes(cp)
            if (bytes > room) break
            room -= bytes
            i += count
        }
        // null keeps the whole input; otherwise only the part that fits.
        return if (i == end) null else source.subSequence(start, i)
    }

    private fun utf8Length(text: CharSequence, from: Int, to: Int): Int {
        var total = 0
        var i = from
        while (i < to) {
            val cp = Character.codePointAt(text, i)
            total += utf8Bytes(cp)
            i += Character.charCount(cp)
        }
        return total
    }

    private fun utf8Bytes(cp: Int): Int = when {
        cp < 0x80 -> 1
        cp < 0x800 -> 2
        cp < 0x10000 -> 3
        else -> 4
    }
}
