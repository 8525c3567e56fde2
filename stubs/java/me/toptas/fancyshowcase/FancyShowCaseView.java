/*
 * Stand-in for FancyShowCaseView's me.toptas.fancyshowcase.FancyShowCaseView (library not
 * served): a full-screen overlay over the Activity, tinted with the background colour, holding
 * the custom view (customView: its layout is inflated into the overlay and handed to the
 * OnViewInflateListener). show() adds it with the enter animation, hide() plays the exit
 * animation and removes it, removeView() removes it at once. With closeOnTouch a tap hides it;
 * touches never reach the Activity below. Only the builder options the app sets.
 */
package me.toptas.fancyshowcase;

import android.app.Activity;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import me.toptas.fancyshowcase.listener.OnViewInflateListener;

public class FancyShowCaseView extends FrameLayout {
    private static final int DEFAULT_DURATION = 400;

    private final Activity activity;
    private int backgroundColor = Color.parseColor("#CC000000");
    private boolean closeOnTouch = true;
    private boolean fitSystemWindows = false;
    private Animation enterAnimation = fade(0f, 1f);
    private Animation exitAnimation = fade(1f, 0f);
    private int customViewRes;
    private OnViewInflateListener viewInflateListener;

    private FancyShowCaseView(Activity activity) {
        super(activity);
        this.activity = activity;
    }

    private static Animation fade(float from, float to) {
        AlphaAnimation a = new AlphaAnimation(from, to);
        a.setDuration(DEFAULT_DURATION);
        a.setFillAfter(true);
        return a;
    }

    public void show() {
        if (getParent() != null || activity.isFinishing()) {
            return;
        }
        ViewGroup root = (ViewGroup) activity.getWindow().getDecorView();
        if (fitSystemWindows) {
            View content = activity.findViewById(android.R.id.content);
            if (content instanceof ViewGroup) {
                root = (ViewGroup) content;
            }
        }
        setBackgroundColor(backgroundColor);
        setClickable(true);
        root.addView(this, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        if (customViewRes != 0 && getChildCount() == 0) {
            View view = LayoutInflater.from(activity).inflate(customViewRes, this, false);
            addView(view);
            if (viewInflateListener != null) {
                viewInflateListener.onViewInflated(view);
            }
        }
        if (enterAnimation != null) {
            startAnimation(enterAnimation);
        }
    }

    /** Plays the exit animation, then removes the showcase. */
    public void hide() {
        if (getParent() == null) {
            return;
        }
        if (exitAnimation == null) {
            removeView();
            return;
        }
        exitAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                removeView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
        startAnimation(exitAnimation);
    }

    /** Removes the showcase at once. */
    public void removeView() {
        clearAnimation();
        if (getParent() instanceof ViewGroup) {
            ((ViewGroup) getParent()).removeView(this);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (closeOnTouch && event.getActionMasked() == MotionEvent.ACTION_UP) {
            hide();
        }
        return true;
    }

    public static class Builder {
        private final FancyShowCaseView view;

        public Builder(Activity activity) {
            view = new FancyShowCaseView(activity);
        }

        public Builder customView(int layoutResource, OnViewInflateListener listener) {
            view.customViewRes = layoutResource;
            view.viewInflateListener = listener;
            return this;
        }

        public Builder backgroundColor(int color) {
            view.backgroundColor = color;
            return this;
        }

        public Builder closeOnTouch(boolean closeOnTouch) {
            view.closeOnTouch = closeOnTouch;
            return this;
        }

        /** true: the showcase covers only the content area, below the system bars. */
        public Builder fitSystemWindows(boolean fitSystemWindows) {
            view.fitSystemWindows = fitSystemWindows;
            return this;
        }

        /** null: appear without animation. */
        public Builder enterAnimation(Animation enterAnimation) {
            view.enterAnimation = enterAnimation;
            return this;
        }

        /** null: disappear without animation. */
        public Builder exitAnimation(Animation exitAnimation) {
            view.exitAnimation = exitAnimation;
            return this;
        }

        public FancyShowCaseView build() {
            return view;
        }
    }
}
