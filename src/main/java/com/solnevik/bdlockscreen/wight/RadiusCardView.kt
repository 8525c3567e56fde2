package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import androidx.cardview.widget.CardView

/**
 * A card with rounded corners that clips what it holds (the VIP page's video).
 */
class RadiusCardView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : CardView(context, attrs, defStyleAttr) {
    init {
        if (attrs == null || radius == 0f) radius = 12 * resources.displayMetrics.density
        cardElevation = 0f
        preventCornerOverlap = true
    }
}
