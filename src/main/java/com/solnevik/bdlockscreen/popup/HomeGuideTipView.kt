/*
 * A tip view that fills itself from a layout with the given text and image, then plays a short
 * pulse on creation. Two animators scale X and Y in step, so the view grows and shrinks evenly.
 */
package com.solnevik.bdlockscreen.popup

import android.animation.ObjectAnimator
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.solnevik.bdlockscreen.R

class HomeGuideTipView @JvmOverloads constructor(
    context: Context,
    text: CharSequence = "",
    imageRes: Int = R.mipmap.ic_popup_tip_image,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.view_home_guide_tip, this)
        findViewById<TextView>(R.id.tv_text).text = text
        findViewById<ImageView>(R.id.iv_image).setImageResource(imageRes)
        // The five values split the 500 ms into four linear segments of 125 ms each: up to 1.2,
        // back to 1.0, up to 1.1, and back to 1.0. The animation starts in the constructor, not
        // when the view is attached.
        ObjectAnimator.ofFloat(this, View.SCALE_X, 1.0f, 1.2f, 1.0f, 1.1f, 1.0f).apply {
            duration = 500
            interpolator = LinearInterpolator()
            start()
        }
        // This uses the same keyframes and timing as the X animator, so both axes stay equal
        // throughout.
        ObjectAnimator.ofFloat(this, View.SCALE_Y, 1.0f, 1.2f, 1.0f, 1.1f, 1.0f).apply {
            duration = 500
            interpolator = LinearInterpolator()
            start()
        }
    }
}
