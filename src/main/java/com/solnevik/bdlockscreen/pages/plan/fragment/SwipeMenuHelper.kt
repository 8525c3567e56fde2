/*
 * A FrameLayout that asks its ancestors not to intercept touch events on every intercept check,
 * then leaves its own interception to the FrameLayout default.
 */
package com.solnevik.bdlockscreen.pages.plan.fragment

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class SwipeMenuHelper : FrameLayout {
    constructor(context: Context) : super(context) {

    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {

    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        requestDisallowInterceptTouchEvent(true)
        return super.onInterceptTouchEvent(ev)
    }
}
