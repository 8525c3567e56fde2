/*
 * A centered popup that logs an impression event when it is created. Tapping OK dismisses the
 * popup first and then runs func. A mask view's alpha fades from 1 to 0 over one second and
 * repeats without end. An attach listener cancels that animation when the view leaves the window
 * and restarts it when the view returns.
 */
package com.solnevik.bdlockscreen.popup

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.solnevik.bdlockscreen.databinding.DialogFreshTasteBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

/**
 * func is called after dismiss() on each OK tap.
 */
class FreshTastePopup(context: Context, private val func: () -> Unit) : BaseCenterPopup(context) {

    private lateinit var binding: DialogFreshTasteBinding

    override fun getBindingRoot(): View {
        binding =
            DialogFreshTasteBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {

        TrackHelper.onEvent("cxbzts.IM")
        binding.tvOk.singleClick {
            dismiss()
            func()
        }

        //动画
        val animator = ObjectAnimator.ofFloat(binding.tvMask, View.ALPHA, 1f, 0f)
        animator.duration = 1000
        // With the default restart mode, each cycle jumps back to fully opaque and fades out
        // again.
        animator.repeatCount = ValueAnimator.INFINITE;
        animator.start()
        binding.tvMask.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // The isStarted check avoids calling start again on an animator that is already
                // running.
                if (!animator.isStarted) animator.start()
            }

            override fun onViewDetachedFromWindow(v: View) {
                // Cancelling stops the infinite loop so it does not keep running while the view is
                // detached.
                animator.cancel()
            }
        })
    }
}
