/*
 * Stand-in for XPopup's com.lxj.xpopup.animator.EmptyAnimator (library not served): the animator
 * of PopupAnimation.NoAnimation; the content appears and disappears at once.
 */
package com.lxj.xpopup.animator;

import android.view.View;

public class EmptyAnimator extends PopupAnimator {
    public EmptyAnimator(View target, int animationDuration) {
        super(target, animationDuration);
    }

    @Override
    public void initAnimator() {
        targetView.setAlpha(0f);
    }

    @Override
    public void animateShow() {
        targetView.animate().cancel();
        targetView.setAlpha(1f);
    }

    @Override
    public void animateDismiss() {
        targetView.animate().cancel();
        targetView.setAlpha(0f);
    }
}
