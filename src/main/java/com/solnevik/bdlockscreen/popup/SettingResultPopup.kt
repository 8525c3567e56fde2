/*
 * Centered popup that briefly reports the outcome of a settings action. A success shows a text
 * container with either the default message or the caller's text. A failure shows only the
 * VIP-required image. The companion show() builds it so touches outside and back presses do not
 * close it, shows it, and dismisses it after 1500 ms.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.SettingResultPopupBinding
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

import com.lxj.xpopup.core.PopupInfo

@SuppressLint("ViewConstructor")
class SettingResultPopup(
    context: Context, private val success: Boolean, private val overrideText: String? = null
) : BaseCenterPopup(
    context
) {

    private lateinit var binding: SettingResultPopupBinding

    override fun getBindingRoot(): View {
        binding = SettingResultPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()

        // The image and the text container are mutually exclusive: exactly one is visible for
        // either value of success.
        binding.img.visibility = if (success) { View.GONE } else { View.VISIBLE }
        binding.container.visibility = if (success) { View.VISIBLE } else { View.GONE }

        if (success) {
            // Both null and empty overrideText fall back to the built-in message.
            binding.tvContent.text = if (overrideText.isNullOrEmpty()) {
                "设置成功\n锁上屏看看吧"
            } else {
                overrideText
            }
        } else {
            binding.img.setImageResource(R.mipmap.ic_setting_need_vip)
        }
    }

    companion object {
        /**
         * Entry point for callers; the popup cannot be dismissed by the user and closes itself
         * after 1500 ms.
         */
        fun show(context: Context, success: Boolean, overrideText: String? = null) {
            SettingResultPopup(context, success, overrideText).apply {
                popupInfo = PopupInfo().apply {
                    this.isDismissOnTouchOutside = false
                    this.isDismissOnBackPressed = false
                }
            }.show().delayDismiss(1500)
        }
    }

}
