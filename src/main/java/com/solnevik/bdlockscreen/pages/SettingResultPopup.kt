/*
 * Centred popup that reports the result of a phone setting. The success flag chooses the image in
 * onCreate and, on dismiss, which follow-up popup may open through PopupUtils.
 */
package com.solnevik.bdlockscreen.pages

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.SettingResultPopupBinding
import com.solnevik.bdlockscreen.pages.mine.RunSettingPopup
import com.solnevik.bdlockscreen.pages.mine.VipPopup
import com.solnevik.bdlockscreen.popup.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.PopupUtils
import com.solnevik.bdlockscreen.utils.SystemUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.UserHelper

/**
 * 手机设置结果提示弹窗
 *
 */
@SuppressLint("ViewConstructor")
class SettingResultPopup(context: Context, private val success: Boolean) : BaseCenterPopup(context) {

    private val binding: SettingResultPopupBinding by lazy {
        SettingResultPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        if (success) {
            // The user id is logged only on success; with no user, the nullable chain yields the
            // string "null".
            TrackHelper.onEvent("uid", UserHelper.getUser()?.id.toString())
            binding.img.setImageResource(R.mipmap.ic_setting_success)
        } else {
            binding.img.setImageResource(R.mipmap.ic_setting_need_vip)
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        if (success) {
            context.run {
                // RunSettingPopup opens only when queryBatteryOptimizeStatus returns false and
                // isShowRunSetting is still set; clearing the flag afterwards means it is offered
                // once until the flag is set again.
                if (!SystemUtils.queryBatteryOptimizeStatus(this) && SPConfig.isShowRunSetting) {
                    PopupUtils.showPopup(RunSettingPopup(this, true))
                    SPConfig.isShowRunSetting = false
                }
            }
        }
        // A failed result always leads to VipPopup once this popup is dismissed.
        if (!success) {
            PopupUtils.showPopup(VipPopup(context))
        }
    }
}
