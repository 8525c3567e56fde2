/*
 * Stand-in for EasySwipeMenuLayout's com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout (library
 * not served): a list item whose content can be swiped sideways to uncover a menu. Children: one =
 * content; two = content, right menu; three = left menu, content, right menu (the library names
 * them by attributes, which the app's layouts do not set). A swipe past a third of a menu's width
 * opens it, otherwise it springs back; a tap on the content of an open item closes it. One item
 * is open at a time: the last opened item and its state are kept (getViewCache/getStateCache), and
 * opening another closes it.
 */
package com.guanaj.easyswipemenulibrary;

import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

/**
 * The AttributeSet is only passed on to ViewGroup, so library attributes such as canLeftSwipe and
 * canRightSwipe have no effect here; the swipe directions change only through setCanLeftSwipe and
 * setCanRightSwipe. The share of a menu's width that a swipe must pass to open it is fixed at 0.3,
 * and no setter or attribute changes it.
 */
public class EasySwipeMenuLayout extends ViewGroup {
    private static EasySwipeMenuLayout mViewCache;
    private static State mStateCache;

    protected View mLeftView;
    protected View mRightView;
    protected View mContentView;
    private boolean mCanLeftSwipe = true;
    private boolean mCanRightSwipe = true;
    private float mFraction = 0.3f;

    private final int touchSlop;
    private float downX;
    private float downY;
    private float lastX;
    private boolean dragging;
    private ValueAnimator running;

    public EasySwipeMenuLayout(Context context) {
        this(context, null);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public EasySwipeMenuLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        touchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
    }

    public static EasySwipeMenuLayout getViewCache() {
        return mViewCache;
    }

    public static State getStateCache() {
        return mStateCache;
    }

    public void setCanLeftSwipe(boolean canLeftSwipe) {
        mCanLeftSwipe = canLeftSwipe;
    }

    public void setCanRightSwipe(boolean canRightSwipe) {
        mCanRightSwipe = canRightSwipe;
    }

    public boolean isCanLeftSwipe() {
        return mCanLeftSwipe;
    }

    public boolean isCanRightSwipe() {
        return mCanRightSwipe;
    }

    private void findChildren() {
        int n = getChildCount();
        mLeftView = null;
        mRightView = null;
        mContentView = n > 0 ? getChildAt(n >= 3 ? 1 : 0) : null;
        if (n == 2) {
            mRightView = getChildAt(1);
        } else if (n >= 3) {
            mLeftView = getChildAt(0);
            mRightView = getChildAt(2);
        }
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        findChildren();
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = 0;
        if (mContentView != null) {
            measureChild(mContentView, widthMeasureSpec, heightMeasureSpec);
            height = mContentView.getMeasuredHeight();
            if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                width = mContentView.getMeasuredWidth();
            }
        }
        int menuHeight = MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY);
        for (View menu : new View[]{mLeftView, mRightView}) {
            if (menu != null) {
                menu.measure(MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED), menuHeight);
            }
        }
        height += getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int w = r - l;
        int top = getPaddingTop();
        if (mContentView != null) {
            mContentView.layout(0, top, w, top + mContentView.getMeasuredHeight());
        }
        if (mLeftView != null) {
            mLeftView.layout(-mLeftView.getMeasuredWidth(), top, 0, top + mLeftView.getMeasuredHeight());
        }
        if (mRightView != null) {
            mRightView.layout(w, top, w + mRightView.getMeasuredWidth(), top + mRightView.getMeasuredHeight());
        }
    }

    private int maxRight() {
        return mRightView != null && mCanLeftSwipe ? mRightView.getMeasuredWidth() : 0;
    }

    private int maxLeft() {
        return mLeftView != null && mCanRightSwipe ? mLeftView.getMeasuredWidth() : 0;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                dragging = false;
                if (mViewCache != null && mViewCache != this && mStateCache != State.CLOSE) {
                    mViewCache.resetStatus();
                }
                break;
            case MotionEvent.ACTION_MOVE:
                float dx = ev.getRawX() - downX;
                if (Math.abs(dx) > touchSlop && Math.abs(dx) > Math.abs(ev.getRawY() - downY)) {
                    dragging = true;
                    lastX = ev.getRawX();
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            case MotionEvent.ACTION_UP:
                // a tap on the content of an open item closes it
                if (getScrollX() != 0 && Math.abs(ev.getRawX() - downX) < touchSlop
                        && isOnContent(ev)) {
                    resetStatus();
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    private boolean isOnContent(MotionEvent ev) {
        float x = ev.getX() + getScrollX();
        return mContentView != null && x >= mContentView.getLeft() && x <= mContentView.getRight();
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                downX = lastX = ev.getRawX();
                downY = ev.getRawY();
                return true;
            case MotionEvent.ACTION_MOVE:
                float dx = lastX - ev.getRawX();
                if (!dragging && Math.abs(ev.getRawX() - downX) > touchSlop) {
                    dragging = true;
                }
                if (dragging) {
                    int x = (int) (getScrollX() + dx);
                    scrollTo(Math.max(-maxLeft(), Math.min(maxRight(), x)), 0);
                }
                lastX = ev.getRawX();
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging) {
                    int x = getScrollX();
                    if (x > 0 && x > maxRight() * mFraction) {
                        open(State.RIGHTOPEN);
                    } else if (x < 0 && -x > maxLeft() * mFraction) {
                        open(State.LEFTOPEN);
                    } else {
                        resetStatus();
                    }
                }
                dragging = false;
                return true;
            default:
                return true;
        }
    }

    private void open(State state) {
        if (mViewCache != null && mViewCache != this) {
            mViewCache.resetStatus();
        }
        mViewCache = this;
        mStateCache = state;
        smoothTo(state == State.RIGHTOPEN ? maxRight() : -maxLeft());
    }

    /** Closes the menu. */
    public void resetStatus() {
        if (mViewCache == this) {
            mStateCache = State.CLOSE;
        }
        smoothTo(0);
    }

    private void smoothTo(int target) {
        if (running != null) {
            running.cancel();
        }
        running = ValueAnimator.ofInt(getScrollX(), target);
        running.setInterpolator(new DecelerateInterpolator());
        running.setDuration(250);
        running.addUpdateListener(a -> scrollTo((Integer) a.getAnimatedValue(), 0));
        running.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        if (running != null) {
            running.cancel();
            running = null;
        }
        scrollTo(0, 0);
        if (mViewCache == this) {
            mViewCache = null;
            mStateCache = State.CLOSE;
        }
        super.onDetachedFromWindow();
    }
}
