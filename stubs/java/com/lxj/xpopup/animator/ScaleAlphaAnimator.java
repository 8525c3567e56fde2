/*
 * Stand-in for XPopup's com.lxj.xpopup.animator.ScaleAlphaAnimator (library not served): the
 * content grows from 85 % and fades in, from the corner or centre the PopupAnimation names.
 */
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class ScaleAlphaAnimator extends PopupAnimator {
    private static final float START_SCALE = 0.85f;

    public ScaleAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(0f);
        targetView.setScaleX(START_SCALE);
        targetView.setScaleY(START_SCALE);
        int w = targetView.getMeasuredWidth();
        int h = targetView.getMeasuredHeight();
        float px = w / 2f;
        float py = h / 2f;
        if (popupAnimation != null) {
            switch (popupAnimation) {
                case ScaleAlphaFromLeftTop:
                    px = 0;
                    py = 0;
                    break;
                case ScaleAlphaFromRightTop:
                    px = w;
                    py = 0;
                    break;
                case ScaleAlphaFromLeftBottom:
                    px = 0;
                    py = h;
                    break;
                case ScaleAlphaFromRightBottom:
                    px = w;
                    py = h;
                    break;
                default:
                    break;
            }
        }
        targetView.setPivotX(px);
        targetView.setPivotY(py);
    }

    @Override
    public void animateShow() {
        targetView.animate().cancel();
        targetView.animate().alpha(1f).scaleX(1f).scaleY(1f)
                .setInterpolator(new DecelerateInterpolator()).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().cancel();
        targetView.animate().alpha(0f).scaleX(START_SCALE).scaleY(START_SCALE)
                .setDuration(animationDuration).start();
    }
}
