/*
 * Stand-in for XPopup's com.lxj.xpopup.animator.TranslateAlphaAnimator (library not served): the
 * content fades in while sliding its own size in from the side the PopupAnimation names.
 */
package com.lxj.xpopup.animator;

import android.view.View;
import android.view.animation.DecelerateInterpolator;

import com.lxj.xpopup.enums.PopupAnimation;

public class TranslateAlphaAnimator extends PopupAnimator {
    private float startX;
    private float startY;

    public TranslateAlphaAnimator(View target, int animationDuration, PopupAnimation popupAnimation) {
        super(target, animationDuration, popupAnimation);
    }

    @Override
    public void initAnimator() {
        startX = 0;
        startY = 0;
        if (popupAnimation != null) {
            switch (popupAnimation) {
                case TranslateAlphaFromLeft:
                    startX = -targetView.getMeasuredWidth();
                    break;
                case TranslateAlphaFromRight:
                    startX = targetView.getMeasuredWidth();
                    break;
                case TranslateAlphaFromTop:
                    startY = -targetView.getMeasuredHeight();
                    break;
                case TranslateAlphaFromBottom:
                default:
                    startY = targetView.getMeasuredHeight();
                    break;
            }
        }
        targetView.setAlpha(0f);
        targetView.setTranslationX(startX);
        targetView.setTranslationY(startY);
    }

    @Override
    public void animateShow() {
        targetView.animate().cancel();
        targetView.animate().alpha(1f).translationX(0).translationY(0)
                .setInterpolator(new DecelerateInterpolator()).setDuration(animationDuration).start();
    }

    @Override
    public void animateDismiss() {
        targetView.animate().cancel();
        targetView.animate().alpha(0f).translationX(startX).translationY(startY)
                .setDuration(animationDuration).start();
    }
}
