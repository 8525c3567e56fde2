/*
 * Stand-in for XPopup's com.lxj.xpopup.widget.SmartDragLayout (library not served): the
 * full-screen container of a bottom popup. Its one child sits at the bottom; open() slides it up,
 * close() slides it down, reporting the way travelled to OnCloseListener.onDrag and the ends to
 * onOpen/onClose. With drag enabled the child follows a finger dragging it down (once what is
 * under the finger cannot scroll up any more) and closes past a third of its height or on a
 * fling. A tap outside the child clicks this layout when dismissOnTouchOutside is set.
 */
package com.lxj.xpopup.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.util.XPopupUtils;

public class SmartDragLayout extends FrameLayout {
    private boolean enableDrag = true;
    private boolean dismissOnTouchOutside = true;
    private boolean isThreeDrag = false;
    private int duration = XPopup.getAnimationDuration();
    private OnCloseListener listener;
    private ValueAnimator running;
    private boolean opened;
    private boolean closing;

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastY;
    private boolean dragging;
    private boolean downOutside;
    private VelocityTracker tracker;

    public SmartDragLayout(Context context) {
        this(context, null);
    }

    public SmartDragLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SmartDragLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public interface OnCloseListener {
        void onClose();

        void onDrag(int y, float percent, boolean isScrollUp);

        void onOpen();
    }

    public void setOnCloseListener(OnCloseListener listener) {
        this.listener = listener;
    }

    public void enableDrag(boolean enableDrag) {
        this.enableDrag = enableDrag;
    }

    public void dismissOnTouchOutside(boolean dismissOnTouchOutside) {
        this.dismissOnTouchOutside = dismissOnTouchOutside;
    }

    /** Three-step dragging of the library; this stand-in keeps the plain open/closed sheet. */
    public void isThreeDrag(boolean isThreeDrag) {
        this.isThreeDrag = isThreeDrag;
    }

    public void setDuration(int duration) {
        this.duration = duration > 0 ? duration : XPopup.getAnimationDuration();
    }

    private View child() {
        return getChildCount() > 0 ? getChildAt(0) : null;
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        View child = child();
        if (child == null) {
            return;
        }
        int w = child.getMeasuredWidth();
        int h = child.getMeasuredHeight();
        int l = (getMeasuredWidth() - w) / 2;
        int t = getMeasuredHeight() - h;
        child.layout(l, t, l + w, t + h);
        if (!opened && running == null && enableDrag) {
            child.setTranslationY(h);
        }
    }

    /** Slides the child fully up. */
    public void open() {
        View child = child();
        if (child == null) {
            return;
        }
        closing = false;
        animateTo(0f);
    }

    /** Slides the child fully down; onClose follows. */
    public void close() {
        View child = child();
        if (child == null) {
            if (listener != null) {
                listener.onClose();
            }
            return;
        }
        closing = true;
        animateTo(child.getHeight() > 0 ? child.getHeight() : child.getMeasuredHeight());
    }

    private void animateTo(float target) {
        final View child = child();
        if (running != null) {
            running.cancel();
        }
        final float from = child.getTranslationY();
        running = ValueAnimator.ofFloat(from, target);
        running.setInterpolator(new DecelerateInterpolator());
        running.setDuration(closing ? (long) (duration * 0.8f) : duration);
        running.addUpdateListener(a -> moveChild((Float) a.getAnimatedValue()));
        running.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                running = null;
                if (cancelled) {
                    return;
                }
                moveChild(target);
                if (target == 0f) {
                    opened = true;
                    if (listener != null) {
                        listener.onOpen();
                    }
                } else {
                    opened = false;
                    closing = false;
                    if (listener != null) {
                        listener.onClose();
                    }
                }
            }
        });
        running.start();
    }

    /**
     * Moves the child through its translationY and reports the visible height as onDrag's y. The
     * library instead scrolls the layout itself (scrollTo, driven by an OverScroller) and reports
     * onDrag from those scroll changes.
     */
    private void moveChild(float translation) {
        View child = child();
        int h = Math.max(1, child.getHeight() > 0 ? child.getHeight() : child.getMeasuredHeight());
        float t = Math.max(0f, Math.min(h, translation));
        boolean up = t < child.getTranslationY();
        child.setTranslationY(t);
        if (listener != null) {
            int shown = (int) (h - t);
            listener.onDrag(shown, shown / (float) h, up);
        }
    }

    /**
     * Stands in for nested scrolling. The library's layout is a NestedScrollingParent, so a
     * scrolling child hands it the downward drag. Here a drag starts only when no shown view under
     * the touch-down point can scroll up.
     */
    private boolean canChildScrollUp(View view, float rawX, float rawY) {
        if (!view.isShown() || !XPopupUtils.isInRect(rawX, rawY, XPopupUtils.screenRect(view))) {
            return false;
        }
        if (view.canScrollVertically(-1)) {
            return true;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = group.getChildCount() - 1; i >= 0; i--) {
                if (canChildScrollUp(group.getChildAt(i), rawX, rawY)) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isOutsideChild(MotionEvent ev) {
        View child = child();
        return child == null || !XPopupUtils.isInRect(ev.getRawX(), ev.getRawY(), XPopupUtils.screenRect(child));
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                lastY = downY;
                dragging = false;
                downOutside = isOutsideChild(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                float dy = ev.getRawY() - downY;
                float dx = ev.getRawX() - downX;
                if (enableDrag && opened && running == null && dy > touchSlop && dy > Math.abs(dx)
                        && !canChildScrollUp(child(), downX, downY)) {
                    dragging = true;
                    lastY = ev.getRawY();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (tracker == null) {
            tracker = VelocityTracker.obtain();
        }
        tracker.addMovement(ev);
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = ev.getRawX();
                downY = ev.getRawY();
                lastY = downY;
                dragging = false;
                downOutside = isOutsideChild(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                if (enableDrag && opened && running == null && !downOutside) {
                    if (!dragging && Math.abs(ev.getRawY() - downY) > touchSlop) {
                        dragging = true;
                    }
                    if (dragging) {
                        moveChild(child().getTranslationY() + ev.getRawY() - lastY);
                    }
                }
                lastY = ev.getRawY();
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    tracker.computeCurrentVelocity(1000);
                    View child = child();
                    if (tracker.getYVelocity() > 1500 || child.getTranslationY() > child.getHeight() / 3f) {
                        close();
                    } else {
                        open();
                    }
                } else if (ev.getActionMasked() == MotionEvent.ACTION_UP && downOutside
                        && isOutsideChild(ev) && dismissOnTouchOutside) {
                    float dx = ev.getRawX() - downX;
                    float dy = ev.getRawY() - downY;
                    if (Math.sqrt(dx * dx + dy * dy) < touchSlop) {
                        performClick();
                    }
                }
                dragging = false;
                tracker.recycle();
                tracker = null;
                break;
            default:
                break;
        }
        return true;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (running != null) {
            running.cancel();
            running = null;
        }
        opened = false;
        closing = false;
    }
}
