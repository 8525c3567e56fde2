/*
 * Bottom popup that shows a brand-specific image about pinning the app. The bottom image is chosen
 * by whether gesture navigation is on, and in gesture mode it is animated. onCreate also sets a
 * preference flag through SPConfig.setClickNotKillApp(true). The popup closes itself once its
 * window has become visible a second time, and func runs on every dismissal, whatever caused it.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.blankj.utilcode.util.LogUtils
import com.gyf.immersionbar.ImmersionBar
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopupCourseAppPinBinding
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.SystemUtils

class CourseAppPinPopup(
    context: Context,
    private val func: (() -> Unit)?
) : BaseBottomPopup(context, false) {

    /**
     * Assigned in getBindingRoot; reading it before that call throws.
     */
    lateinit var binding: PopupCourseAppPinBinding

    /**
     * Counts transitions to VISIBLE and is never reset.
     */
    private var visibleCount = 0

    /**
     * Moves the image up by 30% of its own height and back again. For example, a 100 px tall image
     * rises 30 px over 1000 ms, then returns, and repeats forever because repeatCount is INFINITE
     * and repeatMode is REVERSE.
     */
    private fun startAnim() {
        val translate = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            0f,
            Animation.RELATIVE_TO_SELF,
            -0.3f
        )
        translate.duration = 1000
        translate.repeatCount = Animation.INFINITE
        translate.repeatMode = Animation.REVERSE
        binding.ivBottom.startAnimation(translate)
    }

    override fun getBindingRoot(): View {
            binding = PopupCourseAppPinBinding.inflate(
                LayoutInflater.from(context),
                bottomPopupContainer,
                false
            )
            return binding.root
        }

    override fun onCreate() {
        super.onCreate()
        with(binding) {

            // Brands are checked in the order Oppo, Vivo, Xiaomi. Any other device gets the huawei
            // image.
            ivSrc.setImageResource(if (SystemUtils.isOppo()) {
                R.mipmap.ic_pin_oppo
            } else if (SystemUtils.isVivo()) {
                R.mipmap.ic_pin_vivo
            } else if (SystemUtils.isXiaoMi()) {
                R.mipmap.ic_pin_xiaomi
            } else {
                R.mipmap.ic_pin_huawei
            })


            // When gesture navigation is on, the slide image is shown and animated. Otherwise a
            // static brand-specific button image is shown, using the same brand order as above.
            if (ImmersionBar.isGesture(context)) {
                ivBottom.setImageResource(R.mipmap.ic_app_pin_bottom_slide)
                startAnim()
            } else {
                ivBottom.setImageResource(
                    if (SystemUtils.isOppo()) {
                        R.mipmap.ic_pin_btn_oppo
                    } else if (SystemUtils.isVivo()) {
                        R.mipmap.ic_pin_btn_vivo
                    } else if (SystemUtils.isXiaoMi()) {
                        R.mipmap.ic_pin_btn_xiaomi
                    } else {
                        R.mipmap.ic_pin_btn_huawei
                    }
                )
            }
            // The flag is set every time onCreate runs, whatever the user does in the popup.
            SPConfig.setClickNotKillApp(true)
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Called after the base dismissal logic, including when the popup closes itself from
        // onWindowVisibilityChanged.
        func?.invoke()
    }

    override fun onWindowVisibilityChanged(visibility: Int) {
        super.onWindowVisibilityChanged(visibility)
        LogUtils.dTag("CourseAppPinPopup", "onWindowVisibilityChanged,$visibility")
        // For example, the first show makes the count 1; when the window is hidden and then shown
        // again, the count becomes 2 and dismiss is called.
        if (visibility == VISIBLE) {
            visibleCount += 1
        }
        // Checked on every visibility change, not only on VISIBLE, so once the count reaches 2,
        // any later change calls dismiss again.
        if (visibleCount >= 2) {
            dismiss()
        }
    }
}
