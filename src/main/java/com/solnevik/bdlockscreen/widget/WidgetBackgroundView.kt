/*
 * Image view that, when tagged "clip", draws its bitmap scaled to cover the whole view, centred,
 * and masked to a rounded rectangle with 9dp corners; other tags or non-bitmap drawables draw
 * normally. Bitmaps passed to setImageBitmap are checked for nine-patch stretch ranges and, if any
 * are found, replaced by a drawable from NinePatchBitmapFactory.
 */
package com.solnevik.bdlockscreen.widget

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
import com.solnevik.wengine.NinePatchBitmapFactory
import com.solnevik.wengine.dp

class WidgetBackgroundView @JvmOverloads constructor( context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {


    private val clipPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val xfermode by lazy {
        PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }



    private val mViewRect: Rect = Rect()
    private val mMatrix:Matrix by lazy {
        Matrix()
    }

    override fun onDraw(canvas: Canvas) {
        if (tag == "clip") {
            val drawable = drawable
            if (drawable is BitmapDrawable) {
                // The offscreen layer makes SRC_IN composite only against the rounded rectangle,
                // not against whatever lies behind the view.
                canvas.saveLayer(
                    0F, 0F, width.toFloat(),
                    height.toFloat(), clipPaint
                )
                canvas.drawRoundRect(
                    0F,
                    0F,
                    width.toFloat(),
                    height.toFloat(),
                    9f.dp,
                    9f.dp,
                    clipPaint
                )
                // SRC_IN keeps bitmap pixels only where the rounded rectangle was painted.
                clipPaint.xfermode = xfermode
                mViewRect.set(0, 0, width, height)

                val bitmap = drawable.bitmap
                mMatrix.reset()
                val scalex = width.toFloat() / bitmap.width
                val scaley = height.toFloat() / bitmap.height

                // The larger scale fills both axes (centre-crop); for a 200x100 view and a 100x100
                // bitmap, scale is 2, giving 200x200 with dy = -50, which crops the top and
                // bottom.
                var scale = scalex
                if (scaley > scalex){
                    scale = scaley
                }


                val dx = (width - bitmap.width * scale) * 0.5f
                val dy = (height - bitmap.height * scale) * 0.5f

                mMatrix.setScale(scale, scale)
                mMatrix.postTranslate(dx, dy)
                canvas.drawBitmap(bitmap, mMatrix, clipPaint)
                // The paint is reused on every draw, so it is cleared before the next saveLayer
                // and round-rect pass.
                clipPaint.xfermode = null
                canvas.restore()
            } else super.onDraw(canvas)
        } else super.onDraw(canvas)
    }

    override fun setImageBitmap(bm: Bitmap?) {
        if (bm==null){
            super.setImageBitmap(bm)
            return
        }
        val bmInfo = NinePatchBitmapFactory.checkBitmap(bm)
        // A null result, or no ranges on either axis, means a plain bitmap.
        if (bmInfo == null || (bmInfo.rangeListX.isEmpty() && bmInfo.rangeListY.isEmpty())) {
            super.setImageBitmap(bm)
        } else {
            setImageDrawable(NinePatchBitmapFactory.createNinePatchDrawable(resources, bm))
        }
    }

}
