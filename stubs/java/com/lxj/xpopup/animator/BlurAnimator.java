/*
 * Stand-in for XPopup's com.lxj.xpopup.animator.BlurAnimator (library not served): for
 * hasBlurBg, the popup's background becomes a blurred picture of the screen behind it (drawn
 * from the decor view, shrunk and filtered back up), under the shadow colour, faded in and out.
 */
package com.lxj.xpopup.animator;

import android.animation.ValueAnimator;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.View;

public class BlurAnimator extends PopupAnimator {
    private static final int SHRINK = 8;
    private final View source;
    private final int shadowColor;
    private Drawable background;
    private ValueAnimator running;

    /** @param source the view whose picture is blurred (the window's decor view). */
    public BlurAnimator(View target, int animationDuration, View source, int shadowColor) {
        super(target, animationDuration);
        this.source = source;
        this.shadowColor = shadowColor;
    }

    @Override
    public void initAnimator() {
        int w = source.getWidth();
        int h = source.getHeight();
        Drawable shadow = new ColorDrawable(shadowColor);
        if (w <= 0 || h <= 0) {
            background = shadow;
        } else {
            Bitmap full = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            int visibility = targetView.getVisibility();
            targetView.setVisibility(View.INVISIBLE);
            source.draw(new Canvas(full));
            targetView.setVisibility(visibility);
            // This stub only shrinks the picture to an eighth and stretches it back with bitmap
            // filtering, a rough softening, unlike the library, which blurs the picture with
            // RenderScript.
            Bitmap small = Bitmap.createScaledBitmap(full, Math.max(1, w / SHRINK), Math.max(1, h / SHRINK), true);
            Bitmap blurred = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
            new Canvas(blurred).drawBitmap(small, null, new android.graphics.Rect(0, 0, w, h), paint);
            full.recycle();
            background = new LayerDrawable(new Drawable[]{
                    new BitmapDrawable(targetView.getResources(), blurred), shadow});
        }
        background.setAlpha(0);
        targetView.setBackground(background);
    }

    @Override
    public void animateShow() {
        animate(0, 255);
    }

    @Override
    public void animateDismiss() {
        animate(255, 0);
    }

    private void animate(int from, int to) {
        if (running != null) {
            running.cancel();
        }
        running = ValueAnimator.ofInt(from, to);
        running.addUpdateListener(a -> {
            background.setAlpha((Integer) a.getAnimatedValue());
            targetView.invalidate();
        });
        running.setDuration(animationDuration);
        running.start();
    }
}
