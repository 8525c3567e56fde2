/*
 * Hosts a single horizontally scrollable child inside a parent that also scrolls, deciding per
 * gesture whether the parent may intercept touches. onInterceptTouchEvent runs
 * handleInterceptTouchEvent on every event and then returns FrameLayout's own result unchanged. On
 * DOWN it stores the start point and blocks the parent. On MOVE it measures drift from that point
 * against touchSlop and unblocks the parent when the motion is mostly vertical. A MOVE therefore
 * relies on initialX and initialY from the preceding DOWN.
 */
package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.FrameLayout
import kotlin.math.sign

/**
 * 嵌套滑动viewpager容器
 */
class ElegantNestedVP2Host : FrameLayout {

    // 在Touch事件中赋值
    private var initialX = 0f
    private var initialY = 0f

    // 系统常量
    private val touchSlop = ViewConfiguration.get(context).scaledTouchSlop

    constructor(context: Context) : super(context)
    constructor(context: Context, set: AttributeSet) : super(context, set)

    private fun getChild(): View? {
        return if (childCount > 0) getChildAt(0) else null
    }

    /**
     * 判断子View是否可以滑动
     */
    private fun canChildScroll(orientation: Float): Boolean {
        // The sign is negated, so orientation 1f checks direction -1 and -1f checks 1; with no
        // child the result is false.
        val direction = -orientation.sign.toInt()
        val canScroll = getChild()?.canScrollHorizontally(direction) ?: false
        return canScroll
    }

    /**
     * 事件处理
     */
    private fun handleInterceptTouchEvent(event: MotionEvent) {
        // 判断该子View是否可以滑动，不可以的话，不用拦截事件，拦截了也没用
        if (!canChildScroll(-1f) && !canChildScroll(1f)) {
            // If the child cannot scroll either way, the parent's interception is left untouched for
            // the whole gesture.
            return
        }


        if (event.action == MotionEvent.ACTION_DOWN) {
            // 记住按下时的坐标
            initialX = event.x
            initialY = event.y
            // 禁止父容器拦截
            parent.requestDisallowInterceptTouchEvent(true)

        } else if (event.action == MotionEvent.ACTION_MOVE) {

            val dx = event.x - initialX
            val dy = event.y - initialY

            // Vertical drift counts half: dx 20, dy 30 compares 20 with 15, so the child keeps the
            // gesture if 20 exceeds touchSlop.
            val scaledDx = Math.abs(dx) * 1.0f
            val scaledDy = Math.abs(dy) * 0.5f

            // While both scaled values stay within touchSlop, the block set on DOWN stays in
            // force.
            if (scaledDx > touchSlop || scaledDy > touchSlop) {
                if (scaledDx > scaledDy) {
                    // 允许嵌套滑动
                    parent.requestDisallowInterceptTouchEvent(true)
                } else {
                    // 不允许嵌套滑动了
                    parent.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        /* 拦截 */
        handleInterceptTouchEvent(e)

        /* 通行 */
        return super.onInterceptTouchEvent(e)
    }
}
