package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import anim.SimpleAnimationListener
import com.blankj.utilcode.util.w_2
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.CleanCachePopupBinding
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import d6.c

/**
 * 清理成功提示
 */
@SuppressLint("ViewConstructor")
class CleanSuccessPopup(context: Context) : BaseCenterPopup(context) {

    private lateinit var binding: CleanCachePopupBinding

    override val bindingRoot: View
        get() {
            // Every read of this getter inflates a new layout and replaces `binding`, so `binding`
            // always refers to the root most recently returned.
            binding = CleanCachePopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
            return binding.root
        }

    override fun getMaxHeight() = w_2.b()

    override fun getMaxWidth() = w_2.c()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onShow() {
        super.onShow()
        binding.layoutContent.let { view ->
            val topAlphaAnim = AnimationUtils.loadAnimation(context, R.anim.anim_slide_from_top)
                .apply {
                    setAnimationListener(object : SimpleAnimationListener() {
                        override fun onAnimationEnd(animation: Animation?) {
                            // The content is made visible only when the slide ends, so it stays on
                            // screen after the animation finishes.
                            binding.layoutContent.visible()
                            // The popup closes itself 1500 ms after the slide ends; nothing else
                            // is needed to dismiss it.
                            postDelayed({ dismiss() }, 1500)
                        }
                    })
                }

            (view.startAnimation(topAlphaAnim))
        }
    }

    companion object {
        fun show(context: Context) {
            // These settings are assigned to `popupInfo` before `show()` is called on the new
            // popup.
            val popupInfo = c().apply {
                this.a = true
                this.b = true
                this.i = w_2.b()
                this.h = w_2.c()
                this.j = w_2.c()
                this.k = w_2.b()
                this.d = false
            }
            CleanSuccessPopup(context).apply {
                this.popupInfo = popupInfo
            }.show()
        }
    }
}
