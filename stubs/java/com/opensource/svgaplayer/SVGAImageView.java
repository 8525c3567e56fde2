/*
 * Stand-in for SVGAPlayer's com.opensource.svgaplayer.SVGAImageView (library not served): an
 * ImageView that plays an SVGAVideoEntity (SVGADrawable) frame by frame at its frame rate,
 * repeating `loops` times (0 = for ever); stopAnimation() clears it when clearsAfterStop is set.
 */
package com.opensource.svgaplayer;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;

public class SVGAImageView extends ImageView {
    private SVGAVideoEntity videoItem;
    private SVGADrawable drawable;
    private ValueAnimator animator;
    private int loops = 0;
    private boolean clearsAfterStop = true;

    public SVGAImageView(Context context) {
        this(context, null);
    }

    public SVGAImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SVGAImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public SVGAVideoEntity getVideoItem() {
        return videoItem;
    }

    /** Shows the first frame of the animation (null empties the view). */
    public void setVideoItem(SVGAVideoEntity videoItem) {
        stopRunning();
        this.videoItem = videoItem;
        if (videoItem == null) {
            drawable = null;
            setImageDrawable(null);
            return;
        }
        drawable = new SVGADrawable(videoItem);
        setImageDrawable(drawable);
    }

    public int getLoops() {
        return loops;
    }

    public void setLoops(int loops) {
        this.loops = loops;
    }

    public void setClearsAfterStop(boolean clearsAfterStop) {
        this.clearsAfterStop = clearsAfterStop;
    }

    public boolean isAnimating() {
        return animator != null && animator.isRunning();
    }

    public void startAnimation() {
        play(0);
    }

    /** Shows the given frame, and plays on from it when andPlay is set. */
    public void stepToFrame(int frame, boolean andPlay) {
        if (drawable == null) {
            return;
        }
        stopRunning();
        int f = Math.max(0, Math.min(frame, videoItem.getFrames() - 1));
        drawable.setCleared(false);
        drawable.setCurrentFrame(f);
        if (andPlay) {
            play(f);
        }
    }

    public void pauseAnimation() {
        stopRunning();
    }

    public void stopAnimation() {
        stopAnimation(clearsAfterStop);
    }

    public void stopAnimation(boolean clear) {
        stopRunning();
        if (drawable != null) {
            drawable.setCleared(clear);
        }
    }

    private void play(int fromFrame) {
        if (drawable == null || videoItem.getFrames() == 0) {
            return;
        }
        stopRunning();
        drawable.setCleared(false);
        final int total = videoItem.getFrames();
        final int start = Math.max(0, Math.min(fromFrame, total - 1));
        ValueAnimator a = ValueAnimator.ofInt(start, total - 1);
        a.setInterpolator(new LinearInterpolator());
        a.setDuration(Math.max(1, (long) ((total - start) * 1000f / videoItem.getFPS())));
        a.setRepeatCount(loops <= 0 ? ValueAnimator.INFINITE : loops - 1);
        a.addUpdateListener(v -> {
            if (drawable != null) {
                drawable.setCurrentFrame((Integer) v.getAnimatedValue());
            }
        });
        a.addListener(new AnimatorListenerAdapter() {
            private boolean cancelled;

            @Override
            public void onAnimationCancel(Animator animation) {
                cancelled = true;
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                if (!cancelled && clearsAfterStop && drawable != null) {
                    drawable.setCleared(true);
                }
            }
        });
        animator = a;
        a.start();
    }

    private void stopRunning() {
        if (animator != null) {
            ValueAnimator a = animator;
            animator = null;
            a.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopRunning();
    }
}
