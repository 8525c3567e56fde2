/*
 * A frame layout whose measured height always depends on its width. The constructors all chain
 * down to the four-argument FrameLayout constructor.
 */
package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class WallpaperImageView : FrameLayout{

    constructor(context: Context) : this(context,null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs,0)
    constructor(context: Context, attrs: AttributeSet? ,
                defStyleAttr: Int ) : this(context,attrs,defStyleAttr, 0)
    constructor(context: Context, attrs: AttributeSet? ,
                defStyleAttr: Int, defStyleRes: Int ) : super(context,attrs,defStyleAttr, defStyleRes)

    // Height is fixed at 1.74 times the measured width
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {

        var width = MeasureSpec.getSize(widthMeasureSpec)
        // The parent's height spec is ignored and replaced with an EXACTLY spec, while the width
        // spec passes through unchanged. toInt truncates, so a width of 401 px gives 697.74, which
        // becomes 697 px.
        super.onMeasure(
            widthMeasureSpec,
            MeasureSpec.makeMeasureSpec((width * 1.74).toInt(), MeasureSpec.EXACTLY)
        )
    }
}
