/*
 * Shows a full-screen centered popup whose content slides in from the top and then closes itself.
 * The companion show() builds a PopupInfo sized to the whole screen, with no shadow background,
 * that closes on back press or an outside touch, and then shows the popup. onShow reads binding,
 * which only getBindingRoot sets, so getBindingRoot must run before onShow. When the slide-in
 * animation ends, the content is made visible and dismiss is scheduled 1500 ms later.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import anim.SimpleAnimationListener
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.CleanCachePopupBinding
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.lxj.xpopup.core.PopupInfo

/**
 * 清理成功提示
 */
@SuppressLint("ViewConstructor")
class CleanSuccessPopup(context: Context) : BaseCenterPopup(context) {

    /**
     * Assigned only in getBindingRoot; reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: CleanCachePopupBinding

    override fun getBindingRoot(): View {
        // Every call inflates a new layout and replaces `binding`, so `binding` always refers to
        // the root most recently returned.
        binding = CleanCachePopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return binding.root
    }

    /**
     * These max bounds are the full screen size, the same values show() puts into PopupInfo.
     */
    override fun getMaxHeight() = ScreenUtils.getScreenHeight()

    override fun getMaxWidth() = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
    }

    override fun onShow() {
        super.onShow()
        // The animation starts on layoutContent itself. Its listener reads binding again instead
        // of the captured view, and both are the same object as long as getBindingRoot is not
        // called again.
        binding.layoutContent.let { view ->
            val topAlphaAnim = AnimationUtils.loadAnimation(context, R.anim.anim_slide_from_top)
                .apply {
                    setAnimationListener(object : SimpleAnimationListener() {
                        override fun onAnimationEnd(animation: Animation?) {
                            // Runs the visible extension on the content only after the slide has
                            // finished.
                            binding.layoutContent.visible()
                            // Closes the popup 1500 ms after the slide ends, so it stays on screen
                            // for the animation's length plus 1.5 s.
                            postDelayed({ dismiss() }, 1500)
                        }
                    })
                }

            (view.startAnimation(topAlphaAnim))
        }
    }

    companion object {
        /**
         * A new popup instance is built on each call, so repeated calls stack separate popups.
         */
        fun show(context: Context) {
            val popupInfo = PopupInfo().apply {
                this.isDismissOnBackPressed = true
                this.isDismissOnTouchOutside = true
                this.maxHeight = ScreenUtils.getScreenHeight()
                this.maxWidth = ScreenUtils.getScreenWidth()
                this.popupWidth = ScreenUtils.getScreenWidth()
                this.popupHeight = ScreenUtils.getScreenHeight()
                this.hasShadowBg = false
            }
            CleanSuccessPopup(context).apply {
                this.popupInfo = popupInfo
            }.show()
        }
    }
}
