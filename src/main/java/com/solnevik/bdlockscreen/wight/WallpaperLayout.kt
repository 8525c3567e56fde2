/*
 * Lays out a ConstraintLayout whose height follows its width at a ratio of 1.74, less a pixel
 * offset. The offset comes from the heightOffset XML attribute (default 0) and can be replaced
 * later through setHeightOffset.
 */
package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.widget.ConstraintLayout
import com.solnevik.bdlockscreen.R

class WallpaperLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : ConstraintLayout(context, attrs, defStyleAttr, defStyleRes) {

    private var heightOffset: Int = 0

    init {
        val typedArray =
            context.obtainStyledAttributes(attrs, R.styleable.WallpaperLayout)
        heightOffset =
            typedArray.getDimensionPixelOffset(R.styleable.WallpaperLayout_heightOffset, 0)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width = MeasureSpec.getSize(widthMeasureSpec)
        // The incoming height spec is ignored, and an exact height is built from the width. For
        // example, width 1000 gives 1740, and heightOffset 40 then lowers the size held in the
        // spec to 1700.
        val height = MeasureSpec.makeMeasureSpec((width * 1.74).toInt(), MeasureSpec.EXACTLY)
        super.onMeasure(widthMeasureSpec, height - heightOffset)
    }

    /**
     * The new value is used from the next onMeasure call onward.
     */
    fun setHeightOffset(heightOffset: Int) {
        this.heightOffset = heightOffset
    }
}
