/*
 * LinearLayout that takes a touch gesture over from its children once the finger has moved
 * horizontally more than FLIP_DISTANCE from where it went down. Until then, events pass through to
 * the children.
 */
package com.solnevik.bdlockscreen.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.LinearLayout;

public class ScrollViewCustom extends LinearLayout {
    public ScrollViewCustom(Context context) {
        super(context);

    }

    public ScrollViewCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollViewCustom(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollViewCustom(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Threshold in pixels, compared with the absolute horizontal movement.
     */
    public static final float FLIP_DISTANCE = 50;

    public float startX;



    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        boolean result = false;

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                startX = event.getX();
                break;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // Only the x distance counts. With startX at 100, a move to 160 gives 60 and is
                // intercepted, while a move to 140 gives 40 and is not, whatever the vertical
                // movement. Once a gesture is intercepted, Android sends the child a cancel and
                // routes the rest of the gesture to this view's onTouchEvent.
                float moveDistance = Math.abs(startX - event.getX());
                if (moveDistance > FLIP_DISTANCE) {
                    result = true;
                }
                break;
        }
        return result;
    }

}
