/*
 * Listens to an animation and reports start, cancel and end to its host. The cancelled flag lets
 * the end callback tell a natural finish from a cancel.
 */
package app.animation;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

public final class CancelTrackingListener extends AnimatorListenerAdapter {
    public boolean cancelled;

    public final AnimationHost owner;

    public CancelTrackingListener(AnimationHost owner) {
        this.owner = owner;
    }

    public void onAnimationStart(Animator animator) {
        owner.onAnimationStart(animator);
        cancelled = false;
    }

    public void onAnimationCancel(Animator animator) {
        cancelled = true;
        owner.onCancelled();
    }

    public void onAnimationEnd(Animator animator) {
        owner.onEnded();
        // A cancelled animation still reports its end, so onChange runs only when the animation
        // finished without a cancel.
        if (!cancelled) {
            owner.onChange();
        }
    }
}
