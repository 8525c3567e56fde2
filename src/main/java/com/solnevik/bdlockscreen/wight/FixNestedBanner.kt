/*
 * Extends the Banner carousel to settle touch conflicts with an enclosing scrolling parent by
 * toggling that parent's permission to intercept. Banner's own interception result is computed
 * first and returned unchanged, so the toggling only adds side effects. Nothing is toggled while
 * the inner ViewPager2 has user input disabled. DOWN records the start point read by later MOVE
 * events, and UP or CANCEL release the parent.
 */
package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewConfiguration
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import kotlin.math.abs

/**
 *解决touch手势冲突，主要靠滑动判断
 */

class FixNestedBanner<T, BA : BannerAdapter<T, out RecyclerView.ViewHolder>>
@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    Banner<T, BA>(context, attrs, defStyleAttr) {
    private var startX = 0f
    private var startY = 0f
    private val touchSlop: Int

    init {
        touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        val handled = super.onInterceptTouchEvent(event)
        // Returning early here leaves any earlier parent request as it was.
        if (!viewPager2.isUserInputEnabled) {
            return handled
        }
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                startX = event.x
                startY = event.y
                //按下时先禁止父容器拦截
                parent.requestDisallowInterceptTouchEvent(true)
            }
            MotionEvent.ACTION_MOVE -> {
                val endX = event.x
                val endY = event.y
                val disX = abs(endX - startX)
                val disY = abs(endY - startY)
                // disX 5, disY 40 blocks the parent if 40 exceeds touchSlop, while disX 40, disY 5
                // lets the parent intercept.
                val shouldHandle = disY > touchSlop && disY > disX
                parent.requestDisallowInterceptTouchEvent(shouldHandle)
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> parent.requestDisallowInterceptTouchEvent(
                false
            )
        }
        return handled
    }
}
