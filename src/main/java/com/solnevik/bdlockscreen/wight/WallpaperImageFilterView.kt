package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.utils.toDp

class WallpaperImageFilterView : ImageFilterView {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : this(context, attrs, defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int, defStyleRes: Int) : super(
        context, attrs, defStyleAttr
    ) {
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width is one third of (the screen width minus 60dp). For example, with 1080 and 60dp = 180px,
        // width is 300px and height is (300 + 24) * 1.74 = 563.76, truncated to 563. Both sizes
        // are forced EXACTLY.
        val width: Float = (ScreenUtils.getScreenWidth() - 60.toDp).toFloat() / 3 //控件宽
        val height = (width + 8.toDp) * 1.74 // 总高=(宽+上下间距总共8)*1.74
        val width_i = MeasureSpec.makeMeasureSpec(width.toInt(), MeasureSpec.EXACTLY)
        val height_i = MeasureSpec.makeMeasureSpec(height.toInt(), MeasureSpec.EXACTLY)
        super.onMeasure(width_i, height_i)
    }
}
