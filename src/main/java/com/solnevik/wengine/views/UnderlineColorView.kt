package com.solnevik.wengine.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.solnevik.wengine.dp

/**
 * An underline-colour option: a short bar of the colour under an "A", framed when selected.
 */
class UnderlineColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ColorView(context, attrs) {

    private val textPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
    }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        textPaint.textSize = radius
        canvas.drawText("A", cx, cy + radius / 4f, textPaint)
        fillPaint.color = color
        canvas.drawRect(cx - radius * 0.6f, cy + radius / 2f, cx + radius * 0.6f, cy + radius / 2f + 3f.dp, fillPaint)
        if (isSelected) {
            ringPaint.color = if (Color.luminance(color) > 0.9f) Color.GRAY else color
            canvas.drawCircle(cx, cy, radius, ringPaint)
        }
    }
}
