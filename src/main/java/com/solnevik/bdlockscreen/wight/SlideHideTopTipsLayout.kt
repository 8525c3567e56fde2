/*
 * A FrameLayout whose children can be dragged with a ViewDragHelper. onInterceptTouchEvent asks
 * the helper whether to take over the gesture, and onTouchEvent feeds every event to it. The
 * callback lets any child be captured and never clamps the new position, so a captured child
 * follows the finger in both directions.
 */
package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.customview.widget.ViewDragHelper

class SlideHideTopTipsLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :FrameLayout(context,attrs,defStyleAttr){

    val callback = object : ViewDragHelper.Callback(){
        // Any child under any pointer may be captured, so whichever child is touched becomes
        // draggable.
        override fun tryCaptureView(child: View, pointerId: Int): Boolean {
            return true
        }

        override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
            // Returning the proposed left edge unchanged means there is no clamping, so a child
            // can be pulled past the layout's edges.
            return left
        }

        override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
            return top
        }

        override fun getViewHorizontalDragRange(child: View): Int {
            // With a horizontal range of 0 and a vertical range above 0, the helper checks only
            // vertical movement against the touch slop before it starts intercepting. The vertical
            // range is this layout's bottom coordinate, not its height.
            return 0
        }

        override fun getViewVerticalDragRange(child: View): Int {
            return bottom
        }

        override fun onViewPositionChanged(
            changedView: View,
            left: Int,
            top: Int,
            dx: Int,
            dy: Int
        ) {

            super.onViewPositionChanged(changedView, left, top, dx, dy)

        }


    }

    val viewDragHelper: ViewDragHelper = ViewDragHelper.create(this,callback)

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // Events are intercepted only once the helper starts a drag, so children still get
        // touches otherwise.
        return viewDragHelper.shouldInterceptTouchEvent(ev)
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        viewDragHelper.processTouchEvent(event)
        // Returning true keeps this layout receiving the rest of the gesture after ACTION_DOWN, so
        // the helper sees the move events it needs.
        return true
    }

}
