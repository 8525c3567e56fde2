/*
 * Image view whose height is its measured width divided by the WHratio attribute (default 1.0),
 * whatever height spec the parent passes.
 */
package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.solnevik.bdlockscreen.R

class WidthHeightRatioImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private val whWidget: Float

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.WidthHeightRatioImageView)
        whWidget = typedArray.getFloat(R.styleable.WidthHeightRatioImageView_WHratio, 1.0f)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val mWidth = MeasureSpec.getSize(widthMeasureSpec)

        // For example, width 600 with WHratio 1.5 gives height 400. The fraction is truncated, and
        // the drawable's own size plays no part.
        val mHeight = (mWidth / whWidget).toInt()
        setMeasuredDimension(mWidth, mHeight)
    }
}
