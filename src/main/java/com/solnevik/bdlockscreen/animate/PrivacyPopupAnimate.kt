/*
 * Scales an XPopup target view in on both axes from 0, overshooting to 1.1 and settling at 1, over
 * the popup's duration. initAnimator must run before animateShow or animateDismiss, since both use
 * the lateinit animators it creates.
 */
package com.solnevik.bdlockscreen.animate

import android.animation.ObjectAnimator
import android.view.View
import com.lxj.xpopup.animator.PopupAnimator
import com.lxj.xpopup.enums.PopupAnimation

class PrivacyPopupAnimate(
    targetView: View? = null,
    duration: Int = 0,
    popupAnimation: PopupAnimation? = null
): PopupAnimator(targetView, duration, popupAnimation) {

    private lateinit var scaleXAnimator: ObjectAnimator
    private lateinit var scaleYAnimator: ObjectAnimator

    override fun initAnimator() {
        scaleXAnimator = ObjectAnimator.ofFloat(targetView, View.SCALE_X, 0f, 1.1f, 1f)
            .setDuration(animationDuration.toLong())
        scaleYAnimator = ObjectAnimator.ofFloat(targetView, View.SCALE_Y, 0f, 1.1f, 1f)
            .setDuration(animationDuration.toLong())
    }

    override fun animateShow() {
        scaleXAnimator.start()
        scaleYAnimator.start()
    }

    override fun animateDismiss() {
        // Dismissal only cancels the running scale animators; no reverse animation plays.
        scaleXAnimator.cancel()
        scaleYAnimator.cancel()
    }
}
