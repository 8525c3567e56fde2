/*
 * Shows a bottom popup that offers to unlock a charge-animation setup, either through the VIP
 * popup or by watching an ad, or skips it and goes straight to the VIP popup. Callers go through
 * the companion show. dismissPredicate receives a Boolean result, and adPredicate runs after the
 * ad button closes the popup. getBindingRoot assigns binding, and every later view access depends
 * on that. onCreate wires the clicks and the config-dependent visibility, onShow starts a
 * countdown that writes into tvTip unless config hides it, and onDismiss cancels that countdown.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopupSetupChargeAnimateBinding
import com.solnevik.bdlockscreen.ext.invisible
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.widget.VipCountdownHelper

class SetupChargeAnimatePopup(
    context: Context,
    private val fromType: Int,
    private val titleText: String = "设置动画",
    private val fromWallpaperMode: Boolean = false,
    private val isSetBtn: Boolean = false,
    private val dismissPredicate: (Boolean) -> Unit,
    private val adPredicate: () -> Unit,
) : BaseBottomPopup(context, false) {

    companion object {
        fun show(
            context: Context,
            fromType: Int,
            popupType: Int = 0,
            titleText: String = "设置动画",
            fromWallpaperMode: Boolean = false,
            isSetBtn: Boolean = false,
            dismissPredicate: (Boolean) -> Unit,
            adPredicate: () -> Unit,
        ) {
            // Only popupType 0 builds this popup. Any other value opens the VIP popup directly and
            // forwards its VIP result to dismissPredicate.
            if (popupType == 0) {
                val popup = SetupChargeAnimatePopup(
                    context,
                    fromType = fromType,
                    titleText, fromWallpaperMode, isSetBtn, dismissPredicate, adPredicate
                )
                // Show with a fresh default popup configuration
                popup.popupInfo = PopupInfo()
                popup.show()
            } else {
                showVipPopup(context, fromType = fromType) { dismissPredicate.invoke(it) }
            }
        }


        /**
         * Turns VipNewPopup's two-argument dismiss callback into a single Boolean, dropping the
         * second argument.
         */
        private fun showVipPopup(context: Context, fromType: Int, isVipFunc: (Boolean) -> Unit) {
            VipNewPopup.show(context, fromType, dismissFunc = { isVip, _ ->
                isVipFunc.invoke(isVip)
            })
        }
    }

    private lateinit var binding: PopupSetupChargeAnimateBinding
    private val countDownHelper: VipCountdownHelper = VipCountdownHelper()

    private fun clickVipBtn() {
        TrackHelper.onEvent("gghytckthy.CK")
        // This popup closes only once the VIP popup reports back, and only after the result has
        // been passed to dismissPredicate.
        showVipPopup(context, fromType = fromType) {
            dismissPredicate.invoke(it)
            dismiss()
        }
        TrackHelper.onEvent("kthymgg.CK", "1")
    }

    private fun initAdContent() {
        binding.ivVip.singleClick { clickVipBtn() }
        binding.ivAd.singleClick {
            TrackHelper.onEvent("gghytckgg.CK")
            TrackHelper.onEvent("kgg.CK")
            // The popup is dismissed before adPredicate runs, so the ad flow starts with this
            // popup already closing.
            dismiss()
            adPredicate.invoke()
        }
        binding.tvTitle.text = titleText

        // In the special version the ad button is hidden but keeps its space. A free button
        // appears instead; it closes the popup and reports true to dismissPredicate.
        if (SPConfig.isSpecialVersion()) {
            binding.ivAd.invisible()
            binding.tvFree.visible()
            binding.tvFree.singleClick {
                dismiss()
                dismissPredicate.invoke(true)
            }
        }
        if (fromWallpaperMode) {
            binding.ivBg.setImageResource(R.mipmap.bg_popup_setup_wallpaper)
        }
        if (isSetBtn) {
            binding.ivAd.setImageResource(R.mipmap.img_popup_setup_charge_animate_ad_set)
        }
        // With this flag set, onShow also skips the countdown, so tvTip stays hidden and is never
        // written.
        if (SPConfig.isHideRedPacketCountdown()) {
            binding.tvTip.invisible()
        }
    }

    override fun getBindingRoot(): View {
        binding = PopupSetupChargeAnimateBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    /**
     * Splits the value into hours, minutes and seconds by integer division and zero-pads any part
     * below 10. For example, 3,725,000 ms gives hour 1, then minute (3,725,000 − 3,600,000) /
     * 60,000 = 2, then second 5,000 / 1000 = 5, producing "01:02:05". Leftover milliseconds are
     * dropped, and hours are not capped, so 100 or more hours print three digits.
     */
    fun getMillisecondsTimes(millisecond: Long): String {
        val hour = millisecond / (60 * 60 * 1000)
        val minute = (millisecond - hour * (60 * 60 * 1000)) / (60 * 1000)
        val second =
            (millisecond - hour * (60 * 60 * 1000) - minute * (60 * 1000)) / 1000
        val sbuilder = StringBuffer()
        if (hour >= 10) {
            sbuilder.append("$hour:")
        } else {
            sbuilder.append("0$hour:")
        }
        if (minute >= 10) {
            sbuilder.append("$minute:")
        } else {
            sbuilder.append("0$minute:")
        }
        if (second >= 10) {
            sbuilder.append("$second")
        } else {
            sbuilder.append("0$second")
        }
        return sbuilder.toString()
    }

    override fun onCreate() {
        binding.layoutAdContent.visible()
        initAdContent()
        binding.ivClose.singleClick { dismiss() }

        TrackHelper.onEvent("gghytc.IM")
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stops the countdown so its callback no longer writes to tvTip once the popup is gone.
        countDownHelper.cancel()
    }

    override fun onShow() {
        if (!SPConfig.isHideRedPacketCountdown()) {
            setCountdownTime()
        }
    }

    private fun setCountdownTime() {
        // On each tick, the remaining milliseconds are formatted by getMillisecondsTimes and
        // written into tvTip.
        countDownHelper.redPacketStart(func = { millisUntilFinished ->
            binding.tvTip.text = "限时一折红包 ${getMillisecondsTimes(millisUntilFinished)} 后到期"
        })
    }
}
