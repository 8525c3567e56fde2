/*
 * Image view that, when its tag is "clip", draws a BitmapDrawable center-cropped inside a rounded
 * rectangle with 9f.dp corners; any other tag or drawable uses the normal image view drawing.
 * Bitmaps passed to setImageBitmap are first checked by NinePatchBitmapFactory and, if it finds
 * stretch ranges on either axis, are installed as a nine-patch drawable instead.
 */
package com.solnevik.wengine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

class WidgetBackgroundView2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val clipPaint by lazy { Paint(Paint.ANTI_ALIAS_FLAG) }
    private val xfermode by lazy { PorterDuffXfermode(PorterDuff.Mode.SRC_IN) }
    private val mViewRect = Rect()
    private val mMatrix by lazy { Matrix() }
    override fun onDraw(canvas: Canvas) {
        if (tag != "clip") {
            super.onDraw(canvas)
            return
        }
        if (drawable is BitmapDrawable
            && drawable != null
        ) {
            val bitmapDrawable = drawable as BitmapDrawable
            // An offscreen layer makes SRC_IN combine the bitmap with the rounded mask alone, not
            // with whatever is already drawn beneath the view.
            canvas.saveLayer(0f, 0f, width.toFloat(), height.toFloat(), clipPaint)
            canvas.drawRoundRect(
                0f, 0f, width.toFloat(), height.toFloat(), 9f.dp, 9f.dp, clipPaint
            )
            // With SRC_IN, bitmap pixels survive only where the rounded rectangle was painted,
            // which cuts the corners.
            clipPaint.xfermode = xfermode
            mViewRect.set(0, 0, width, height)
            val bitmap = bitmapDrawable.bitmap
            mMatrix.reset()
            // Taking the larger ratio makes the bitmap cover the view, and the overflow is
            // centered: a 200×100 view with a 100×100 bitmap gives scale 2, dx 0, dy −50.
            val scale =
                (width.toFloat() / bitmap.width).coerceAtLeast(height.toFloat() / bitmap.height)
            val dx = (width - bitmap.width * scale) * 0.5f
            val dy = (height - bitmap.height * scale) * 0.5f
            mMatrix.setScale(scale, scale)
            mMatrix.postTranslate(dx, dy)
            canvas.drawBitmap(bitmap, mMatrix, clipPaint)
            // Clearing the mode lets the next frame paint its mask with the same paint.
            clipPaint.xfermode = null
            canvas.restore()
        } else {
            super.onDraw(canvas)
        }
    }

    override fun setImageBitmap(bm: Bitmap?) {
        if (bm == null) {
            super.setImageBitmap(bm)
            return
        }

        val data = NinePatchBitmapFactory.checkBitmap(bm)
        // Only a result with a range on at least one axis turns the bitmap into a nine-patch
        // drawable; otherwise it is set as a plain bitmap.
        if (data != null && (data.rangeListX.isNotEmpty() || data.rangeListY.isNotEmpty())) {
            setImageDrawable(NinePatchBitmapFactory.createNinePatchDrawable(resources, bm))
        } else {
            super.setImageBitmap(bm)
        }
    }

}
