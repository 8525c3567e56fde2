/*
 * Stand-in for XPopup's com.lxj.xpopup.animator.TranslateAnimator (library not served): the
 * content slides in from outside the screen edge the PopupAnimation names, and back out.
 */
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAnimator extends PopupAnimator {
    private float startX;
    private float startY;

    public TranslateAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        View parent = targetView.getParent() instanceof View ? (View) targetView.getParent() : targetView;
        startX = 0;
        startY = 0;
        if (popupAnimation != null) {
            switch (popupAnimation) {
                case TranslateFromLeft:
                    startX = -targetView.getRight();
                    break;
                case TranslateFromRight:
                    startX = parent.getMeasuredWidth() - targetView.getLeft();
                    break;
                case TranslateFromTop:
                    startY = -targetView.getBottom();
                    break;
                case TranslateFromBottom:
                default:
                    startY = parent.getMeasuredHeight() - targetView.getTop();
                    break;
            }
        }
        targetView.setTranslationX(startX);
        targetView.setTranslationY(startY);
    }

    @Override
    public void animateShow() {
        targetView.animate().cancel();
        targetView.animate().translationX(0).translationY(0)
                .setInterpolator(new DecelerateInterpolator()).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().cancel();
        targetView.animate().translationX(startX).translationY(startY)
                .setDuration(animationDuration).start();
    }
}
