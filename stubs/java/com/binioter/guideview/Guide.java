/*
 * Stand-in for binioter GuideView's com.binioter.guideview.Guide (library not served): show(Activity)
 * covers the Activity with a dark mask (the builder's alpha) that leaves the target view lit
 * through a hole of the chosen shape, lays the components around it, and tells onShown; a tap
 * anywhere dismisses it (onDismiss).
 */
package com.binioter.guideview;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public class Guide {
    private final GuideBuilder config;
    private MaskView mask;

    Guide(GuideBuilder config) {
        this.config = config;
    }

    public void show(Activity activity) {
        if (mask != null || activity == null || activity.isFinishing()) {
            return;
        }
        ViewGroup decor = (ViewGroup) activity.getWindow().getDecorView();
        mask = new MaskView(activity);
        // The mask appears here at once and vanishes at once in dismiss, with no enter or exit
        // animation, where the library can play animations set on its builder.
        decor.addView(mask, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        LayoutInflater inflater = LayoutInflater.from(activity);
        for (Component c : config.components) {
            View v = c.getView(inflater);
            if (v != null) {
                mask.addView(v, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
                v.setTag(c);
            }
        }
        if (config.listener != null) {
            config.listener.onShown();
        }
    }

    public void dismiss() {
        if (mask == null) {
            return;
        }
        if (mask.getParent() instanceof ViewGroup) {
            ((ViewGroup) mask.getParent()).removeView(mask);
        }
        mask = null;
        if (config.listener != null) {
            config.listener.onDismiss();
        }
    }

    private final class MaskView extends FrameLayout {
        private final Paint clear = new Paint(Paint.ANTI_ALIAS_FLAG);
        private final RectF hole = new RectF();
        private Bitmap buffer;

        MaskView(Context context) {
            super(context);
            setWillNotDraw(false);
            clear.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        }

        private void computeHole() {
            hole.setEmpty();
            if (config.targetView == null || config.targetView.getWidth() == 0) {
                return;
            }
            int[] t = new int[2];
            int[] self = new int[2];
            config.targetView.getLocationOnScreen(t);
            getLocationOnScreen(self);
            float left = t[0] - self[0] - config.padding;
            float top = t[1] - self[1] - config.padding;
            hole.set(left, top, left + config.targetView.getWidth() + 2f * config.padding,
                    top + config.targetView.getHeight() + 2f * config.padding);
        }

        @Override
        protected void onLayout(boolean changed, int l, int t, int r, int b) {
            computeHole();
            Rect target = new Rect();
            hole.round(target);
            for (int i = 0; i < getChildCount(); i++) {
                View v = getChildAt(i);
                Component c = (Component) v.getTag();
                int w = v.getMeasuredWidth();
                int h = v.getMeasuredHeight();
                int x;
                int y;
                switch (c.getAnchor()) {
                    case Component.ANCHOR_LEFT:
                        x = target.left - w;
                        y = fit(c, target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_RIGHT:
                        x = target.right;
                        y = fit(c, target.top, target.bottom, h);
                        break;
                    case Component.ANCHOR_TOP:
                        x = fit(c, target.left, target.right, w);
                        y = target.top - h;
                        break;
                    case Component.ANCHOR_OVER:
                        x = fit(c, target.left, target.right, w);
                        y = target.top + (target.height() - h) / 2;
                        break;
                    case Component.ANCHOR_BOTTOM:
                    default:
                        x = fit(c, target.left, target.right, w);
                        y = target.bottom;
                        break;
                }
                x += c.getXOffset();
                y += c.getYOffset();
                v.layout(x, y, x + w, y + h);
            }
        }

        private int fit(Component c, int start, int end, int size) {
            switch (c.getFitPosition()) {
                case Component.FIT_END:
                    return end - size;
                case Component.FIT_CENTER:
                    return start + (end - start - size) / 2;
                case Component.FIT_START:
                default:
                    return start;
            }
        }

        @Override
        protected void onDraw(Canvas canvas) {
            int w = getWidth();
            int h = getHeight();
            if (w <= 0 || h <= 0) {
                return;
            }
            if (buffer == null || buffer.getWidth() != w || buffer.getHeight() != h) {
                buffer = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            }
            buffer.eraseColor(Color.TRANSPARENT);
            Canvas c = new Canvas(buffer);
            c.drawColor(Color.argb(config.alpha, 0, 0, 0));
            if (!hole.isEmpty()) {
                if (config.graphStyle == 1) {
                    float r = Math.max(hole.width(), hole.height()) / 2f;
                    c.drawCircle(hole.centerX(), hole.centerY(), r, clear);
                } else {
                    c.drawRoundRect(hole, config.corner, config.corner, clear);
                }
            }
            canvas.drawBitmap(buffer, 0, 0, null);
        }

        @Override
        public boolean onTouchEvent(MotionEvent event) {
            // Every finger-up dismisses and every touch is consumed, so nothing beneath the mask
            // receives taps; the library dismisses on a tap only while the builder's auto-dismiss
            // setting is on.
            if (event.getActionMasked() == MotionEvent.ACTION_UP) {
                dismiss();
            }
            return true;
        }
    }
}
