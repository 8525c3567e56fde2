/*
 * Draws a border-colour option as a stroked band of its colour with an empty middle; when
 * selected, the band shrinks by 3dp and an outer ring is drawn with the inherited ring paint.
 */
package com.solnevik.wengine.views

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import com.solnevik.wengine.dp

/**
 * A border-colour option: a ring of the colour around an empty middle, ringed again when
 * selected.
 */
class BorderColorView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ColorView(context, attrs) {

    private val borderPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }

    override fun onDraw(canvas: Canvas) {
        val cx = width / 2f
        val cy = height / 2f
        val inner = if (isSelected) radius - 3f.dp else radius
        borderPaint.color = color
        // The stroke is a third of the inner radius and is centred half a stroke in, so the band's
        // outer edge meets the inner radius: inner 30px gives a 10px stroke at radius 25 and a
        // band from 20 to 30.
        borderPaint.strokeWidth = inner / 3f
        canvas.drawCircle(cx, cy, inner - borderPaint.strokeWidth / 2f, borderPaint)
        if (isSelected) {
            // A near-white colour (luminance above 0.9) gets a grey ring instead of its own
            // colour.
            ringPaint.color = if (Color.luminance(color) > 0.9f) Color.GRAY else color
            canvas.drawCircle(cx, cy, radius, ringPaint)
        }
    }
}
