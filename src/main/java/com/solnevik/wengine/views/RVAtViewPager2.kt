package com.solnevik.wengine.views

import android.content.Context
import android.util.AttributeSet
import com.solnevik.wengine.widget.RecyclerViewAtViewPager

/**
 * The option row of a prop editor inside a ViewPager2: keeps the horizontal drag while the row
 * can still scroll.
 */
class RVAtViewPager2 @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyle: Int = 0
) : RecyclerViewAtViewPager(context, attrs, defStyle)
