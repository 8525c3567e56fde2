/*
 * Feeds all touch events of this text view to a GestureDetector with the view itself as listener,
 * and reports the detector's result as whether the touch was consumed. Only tap and double-tap
 * callbacks reach callers, through setOnTapListener. The other gesture callbacks do nothing or
 * return false.
 */
package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.MotionEvent
import androidx.appcompat.widget.AppCompatTextView

class GestureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr), GestureDetector.OnGestureListener {
    private val gestureDetector: GestureDetector = GestureDetector(context, this)

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return gestureDetector.onTouchEvent(event)
    }

    //单机双击事件的涉及方法
    fun setOnTapListener(onDoubleTapListener: GestureDetector.OnDoubleTapListener) {
        // Without this listener the detector still runs, but no tap or double-tap reaches a
        // caller.
        gestureDetector.setOnDoubleTapListener(onDoubleTapListener)
    }

    /**
     * Returning true claims DOWN; with false the view would miss the following MOVE and UP, so no
     * tap could be detected.
     */
    override fun onDown(e: MotionEvent): Boolean {
        return true
    }

    override fun onShowPress(e: MotionEvent) {}
    override fun onSingleTapUp(e: MotionEvent): Boolean {
        return false
    }

    override fun onScroll(
        e1: MotionEvent,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float
    ): Boolean {
        return false
    }

    override fun onLongPress(e: MotionEvent) {}
    override fun onFling(
        e1: MotionEvent,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        return false
    }
}
