/*
 * An image view that crops its bitmap to a rounded rectangle when its tag equals "clip" and it
 * holds a BitmapDrawable; otherwise it draws as a plain AppCompatImageView. The crop works in an
 * offscreen layer: a rounded-rect mask is drawn first, then the bitmap is drawn with SRC_IN, so
 * only pixels over the mask are kept. Bitmaps passed to setImageBitmap are first checked by
 * NinePatchBitmapFactory and may be replaced by the drawable that the factory builds.
 */
package com.solnevik.wengine.widget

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

/**
 * <pre>
 *  通用背景组件
 * </pre>
 */

class WidgetBackgroundView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatImageView(context, attrs) {
    /**
     * One paint serves both the mask and the bitmap. Its xfermode is set and then cleared within
     * each draw, so the next frame's mask is drawn in normal mode.
     */
    private val clipPaint: Paint by lazy {
        Paint(Paint.ANTI_ALIAS_FLAG)
    }

    private val xfermode: PorterDuffXfermode by lazy {
        //重叠部分显示上方层(SRC)的内容
        PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
    }
    private val mViewRect = Rect()
    private val mMatrix: Matrix by lazy { Matrix() }

    override fun onDraw(canvas: Canvas) {
        // The tag is compared by string equality, so a null tag or any other value uses normal
        // drawing.
        if (tag == "clip") {
            val drawable = this.drawable
            if (drawable is BitmapDrawable && drawable != null) {
                //1. 将canvas的图层压入堆栈（新建图层）
                canvas.saveLayer(
                    0f, 0f, width.toFloat(), height.toFloat(), clipPaint
                )
                //2. 绘制代表背景的DST圆角
                canvas.drawRoundRect(0f, 0f, width.toFloat(), height.toFloat(), 9f.dp, 9f.dp, clipPaint)
                //3. 设置画笔的xfermode(设置重叠部分)
                clipPaint.xfermode = xfermode
                //4. 绘制代表内容的SRC
                mViewRect.set(0, 0, width , height)
                val bitmap: Bitmap = (drawable as BitmapDrawable).bitmap
                mMatrix.reset()
                val widthScale = width.toFloat() / bitmap.width
                val heightScale = height.toFloat() / bitmap.height
                // Taking the larger scale makes the bitmap cover the whole view. For example, a
                // 100x200 view and a 50x50 bitmap give scales 2 and 4; at scale 4 the bitmap is
                // 200x200, and nx = (100 - 200) * 0.5 = -50, which crops 50 px from each side.
                val maxScale = if (heightScale > widthScale) heightScale else widthScale

                val nx = (width - bitmap.width * maxScale) * 0.5f
                val ny = (height - bitmap.height * maxScale) * 0.5f
                // The scale is applied first and the translation after it, so nx and ny are in
                // view pixels, not bitmap pixels.
                mMatrix.setScale(maxScale, maxScale)
                mMatrix.postTranslate(nx, ny);
                canvas.drawBitmap(bitmap, mMatrix, clipPaint)
                //5. 关闭画笔的xfermode
                clipPaint.xfermode = null
                //6. 将前面压入堆栈的图层绘制到canvas上
                //7. 删除前面创建的新图层
                canvas.restore()
            } else {
                super.onDraw(canvas)
            }
        } else {
            super.onDraw(canvas)
        }
    }


    override fun setImageBitmap(bitmap: Bitmap?) {
        // A null bitmap skips the nine-patch check and goes straight to the superclass.
        if (bitmap == null) {
            super.setImageBitmap(bitmap)
            return
        }
        val checkBitmap = NinePatchBitmapFactory.checkBitmap(bitmap)
        // If the check returns null, or both range lists are empty, the bitmap is set as a plain
        // bitmap.
        if (checkBitmap != null && (checkBitmap.rangeListX.isNotEmpty() || checkBitmap.rangeListY.isNotEmpty())) {
            val createNinePatchDrawable =
                NinePatchBitmapFactory.createNinePatchDrawable(resources, bitmap)
            setImageDrawable(createNinePatchDrawable)
        } else {
            super.setImageBitmap(bitmap)
        }
    }
}
