package com.solnevik.bdlockscreen.components.todo

import android.graphics.Canvas
import android.graphics.Paint
import android.text.style.ReplacementSpan
import kotlin.math.roundToInt

/**
 * Marks the day count of a countdown: a bar of [color] (the widget's "下划线颜色") across the
 * lower part of the spanned text, drawn under the glyphs, which keep the text's own colour.
 */
class OverLineSpan(private val color: Int) : ReplacementSpan() {

    override fun getSize(
        paint: Paint,
        text: CharSequence,
        start: Int,
        end: Int,
        fm: Paint.FontMetricsInt?
    ): Int {
        fm?.let { paint.getFontMetricsInt(it) }
        return paint.measureText(text, start, end).roundToInt()
    }

    override fun draw(
        canvas: Canvas,
        text: CharSequence,
        start: Int,
        end: Int,
        x: Float,
        top: Int,
        y: Int,
        bottom: Int,
        paint: Paint
    ) {
        val width = paint.measureText(text, start, end)
        val textColor = paint.color
        val style = paint.style
        // The bar covers the lower third of the glyphs, from a little above the baseline down
        // to the descent.
        val barTop = y + paint.ascent() / 3f
        val barBottom = y + paint.descent() / 2f
        paint.color = color
        paint.style = Paint.Style.FILL
        canvas.drawRect(x, barTop, x + width, barBottom, paint)
        paint.color = textColor
        paint.style = style
        canvas.drawText(text, start, end, x, y.toFloat(), paint)
    }
}
