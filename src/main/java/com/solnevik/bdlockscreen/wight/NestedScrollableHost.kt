package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import androidx.viewpager2.widget.ViewPager2
import kotlin.math.abs

/**
 * Wraps a scrolling child (a RecyclerView, an inner ViewPager2) that sits in an outer ViewPager2
 * and scrolls the same way. While the child can still scroll in the direction of a gesture along
 * the outer pager's orientation, the pager is kept from taking that gesture; at the child's edge
 * the pager gets it, so the page turns.
 */
class NestedScrollableHost @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop
    private var downX = 0f
    private var downY = 0f

    /** The nearest ViewPager2 above this host. */
    private val parentPager: ViewPager2?
        get() {
            var v = parent as? View
            while (v != null && v !is ViewPager2) {
                v = v.parent as? View
            }
            return v as? ViewPager2
        }

    private val child: View?
        get() = if (childCount > 0) getChildAt(0) else null

    /** direction: the finger's movement along the pager (< 0 towards the start, > 0 towards the end). */
    private fun canChildScroll(orientation: Int, direction: Float): Boolean {
        // A finger moving towards the end scrolls the content back towards its start.
        val step = if (direction > 0) -1 else 1
        return when (orientation) {
            ViewPager2.ORIENTATION_HORIZONTAL -> child?.canScrollHorizontally(step) ?: false
            ViewPager2.ORIENTATION_VERTICAL -> child?.canScrollVertically(step) ?: false
            else -> false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        handleInterceptTouchEvent(e)
        return super.onInterceptTouchEvent(e)
    }

    private fun handleInterceptTouchEvent(e: MotionEvent) {
        val orientation = parentPager?.orientation ?: return
        // A child that cannot scroll either way along the pager leaves every gesture to it.
        if (!canChildScroll(orientation, -1f) && !canChildScroll(orientation, 1f)) {
            return
        }
        when (e.action) {
            MotionEvent.ACTION_DOWN -> {
                downX = e.x
                downY = e.y
                parent.requestDisallowInterceptTouchEvent(true)
            }

            MotionEvent.ACTION_MOVE -> {
                val dx = e.x - downX
                val dy = e.y - downY
                val isHorizontalPager = orientation == ViewPager2.ORIENTATION_HORIZONTAL
                // Movement across the pager's orientation counts half, so diagonal drags go to the
                // direction they lean to.
                val alongPager = if (isHorizontalPager) abs(dx) else abs(dy)
                val acrossPager = if (isHorizontalPager) abs(dy) * 0.5f else abs(dx) * 0.5f
                if (alongPager > touchSlop || acrossPager > touchSlop) {
                    if (acrossPager > alongPager) {
                        // A gesture across the pager: the child (or its parents) handle it.
                        parent.requestDisallowInterceptTouchEvent(false)
                    } else {
                        val delta = if (isHorizontalPager) dx else dy
                        // The pager may take it only once the child is at its edge that way.
                        parent.requestDisallowInterceptTouchEvent(canChildScroll(orientation, delta))
                    }
                }
            }
        }
    }
}
