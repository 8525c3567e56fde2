/*
 * Stand-in for XPopup's com.lxj.xpopup.animator.ShadowBgAnimator (library not served): fades the
 * popup's own background between transparent and the shadow colour.
 */
package com.lxj.xpopup.animator;

import android.animation.ArgbEvaluator;
import android.animation.ValueAnimator;
import android.graphics.Color;
import android.view.View;

public class ShadowBgAnimator extends PopupAnimator {
    private final ArgbEvaluator evaluator = new ArgbEvaluator();
    public int startColor = Color.TRANSPARENT;
    public int shadowBgColor;
    private ValueAnimator running;

    public ShadowBgAnimator(View target, int animationDuration, int shadowBgColor) {
        super(target, animationDuration);
        this.shadowBgColor = shadowBgColor;
    }

    @Override
    public void initAnimator() {
        targetView.setBackgroundColor(startColor);
    }

    @Override
    public void animateShow() {
        animate(0f, 1f);
    }

    @Override
    public void animateDismiss() {
        animate(1f, 0f);
    }

    private void animate(float from, float to) {
        if (running != null) {
            running.cancel();
        }
        running = ValueAnimator.ofFloat(from, to);
        running.addUpdateListener(a ->
                targetView.setBackgroundColor(calculateBgColor((Float) a.getAnimatedValue())));
        running.setDuration(animationDuration);
        running.start();
    }

    /** The background colour at a fraction (0 = clear, 1 = full shadow) of the way in. */
    public int calculateBgColor(float fraction) {
        return (Integer) evaluator.evaluate(fraction, startColor, shadowBgColor);
    }
}
