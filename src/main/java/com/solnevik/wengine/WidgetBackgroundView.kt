/*
 * Image view that draws its bitmap clipped to rounded corners when its tag is "clip", and turns
 * bitmaps carrying nine-patch stretch markers into stretchable drawables. In clip mode onDraw
 * paints a rounded mask into an offscreen layer, then draws the bitmap with SRC_IN so that only
 * pixels inside the mask remain, scaled to cover the view and centred. Other tags, and drawables
 * that are not a BitmapDrawable, use the normal ImageView drawing.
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

/**
 * 支持9-patch图和执行静态pclip的背景ImageView
 */
class WidgetBackgroundView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatImageView(context, attrs) {

    private val clipPaint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }
    private val xfermode by lazy {
        PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    private val mViewRect = Rect()
    private val mMatrix by lazy {
        Matrix()
    }


    override fun onDraw(canvas: Canvas) {
        if (tag == "clip") {
            val bitmapDrawable = if(drawable is BitmapDrawable ) drawable else null
            if (bitmapDrawable != null) {
                // The layer confines SRC_IN blending to the mask instead of the content already on
                // the canvas.
                canvas.saveLayer(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat(),
                    clipPaint
                )
                //绘制背景
                canvas.drawRoundRect(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat(),
                    getDp(9f),
                    getDp(9f),
                    clipPaint
                )
                //正显示背景图片
                clipPaint.xfermode = xfermode
                mViewRect.set(0, 0, width, height)
                val bitmap = (drawable as BitmapDrawable).bitmap
                mMatrix.reset()

                var scaleWidth = width.toFloat() / bitmap.width

                val scaleHeight = height.toFloat() / bitmap.height

                // Takes the larger factor so the bitmap covers the view. For example, a 100x50
                // bitmap in a 200x200 view gives factors 2 and 4, so it is scaled to 400x200 and
                // drawn at x -100, y 0, cropping the sides.
                if (scaleHeight > scaleWidth) {
                    scaleWidth = scaleHeight
                }
                val w = (width - bitmap.width * scaleWidth) *0.5f
                var h = (height - bitmap.height * scaleWidth)*0.5f

                mMatrix.setScale(scaleWidth, scaleWidth)
                mMatrix.postTranslate(w, h)
                canvas.drawBitmap(bitmap,mMatrix,clipPaint)

                // Reset because clipPaint draws the mask again on the next frame, and that needs
                // normal blending.
                clipPaint.xfermode = null
                canvas.restore()
                return
            }
        }
        super.onDraw(canvas)
    }

    override fun setImageBitmap(bm: Bitmap?) {
        if (bm == null) {
            super.setImageBitmap(bm)
            return
        }
        //试图解析为9-patch
        val patchBitmap = NinePatchBitmapFactory.checkBitmap(bm)
        // Only a bitmap with at least one stretch range on either axis becomes a nine-patch
        // drawable.
        if (patchBitmap != null&& (patchBitmap.rangeListX.isNotEmpty()|| patchBitmap.rangeListY.isNotEmpty())) {
            //如果可以解析为9-patch
            val drawable = NinePatchBitmapFactory.createNinePatchDrawable(resources,bm)
            setImageDrawable(drawable)
        } else {
            super.setImageBitmap(bm)
        }
    }
}
