/*
 * A centered confirmation popup for leaving the wallpaper recommendation plan. Cancel only
 * dismisses; confirm turns SPConfig.recommendSwitch off, passes false to func, then dismisses.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopRecommendWallTipBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

/**
 * 关闭壁纸推荐确认弹窗
 */
class PopTipCloseRecommend(context: Context, var func: (Boolean) -> Unit) : BaseCenterPopup(context) {

    private val binding by lazy {
        PopRecommendWallTipBinding.inflate(
            LayoutInflater.from(context),
            this.centerPopupContainer,
            false
        )
    }

    override fun getBindingRoot() = binding.root

    override fun onCreate() {
        super.onCreate()
        // Drawable alpha runs from 0 to 255, so both button backgrounds stay mostly transparent.
        binding.tvConfirm.background.alpha = 35
        binding.tvCancel.background.alpha = 15
        binding.tvContent.text = "关闭后将退出壁纸推荐计划"

        // 取消、退出
        binding.tvCancel.singleClick { dismiss() }
        binding.tvConfirm.singleClick {
            // The setting is saved before func runs, so the callback already sees the switch off.
            SPConfig.recommendSwitch = false
            func(false)
            dismiss()
        }
    }
}
