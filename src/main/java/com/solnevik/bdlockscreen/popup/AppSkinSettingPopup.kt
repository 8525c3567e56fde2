/*
 * Bottom popup that edits an AppSkinPreviewConfig with the same alpha and appType rules as
 * AppSkinSetPopup. It uses selectable text views instead of checkboxes and has no mute, pause or
 * permission rows. alpha and appType change in place as the user edits, and alphaChange and
 * checkedChange give live callbacks. Dismissal only hands the config to resultFun and stores
 * nothing.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.solnevik.bdlockscreen.beans.AppSkinPreviewConfig
import com.solnevik.bdlockscreen.databinding.PopupAppSkinSettingBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

class AppSkinSettingPopup(context: Context,
                          val config: AppSkinPreviewConfig,
                          val alphaChange: ((Float) -> Unit),
                          val checkedChange: (() -> Unit),
                          val resultFun: (AppSkinPreviewConfig) -> Unit): BaseBottomPopup(context,false) {

    /**
     * Lazy, so the first use in either getBindingRoot or onCreate inflates the layout once, and
     * both then share that instance.
     */
    private val binding by lazy {
        PopupAppSkinSettingBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }
    override fun onCreate() {
        super.onCreate()

        binding.close.singleClick {
            dismiss()
        }

        // Alpha is in hundredths and capped at 0.80. The minimum of 5 is enforced by the bar only
        // on API 26 and up, and otherwise by the clamp below, e.g. progress 2 gives 0.05.
        binding.seekBar.max = 80
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekBar.min = 5 // 最小值
        }
        binding.seekBar.progress = (config.alpha * 100).toInt()
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                val newProgress = if (progress < 5) 5 else progress
                alphaChange?.invoke(newProgress / 100f)
                config.alpha = newProgress / 100f
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // appType is 0 for none, 1 for tvSkinQq, 2 for tvSkinWx and 3 for both. Initial selection
        // is set without firing the click handler.
        binding.tvSkinQq.isSelected = config.appType == 1 || config.appType == 3
        binding.tvSkinQq.singleClick {
            // Toggles first so the branch below reads the new state: selecting at appType 2 gives
            // 3, and deselecting at 3 gives 2.
            it.isSelected = !it.isSelected

            if (it.isSelected) {
                if (config.appType == 0) {
                    config.appType = 1
                } else if (config.appType == 2) {
                    config.appType = 3
                }
            } else {
                if (config.appType == 1) {
                    config.appType = 0
                } else if (config.appType == 3) {
                    config.appType = 2
                }
            }
            checkedChange?.invoke()
        }

        binding.tvSkinWx.isSelected = config.appType == 2 || config.appType == 3
        binding.tvSkinWx.singleClick {
            // Same scheme for the other part: selecting at 1 gives 3, and deselecting at 3 gives
            // 1.
            it.isSelected = !it.isSelected

            if (it.isSelected) {
                if (config.appType == 0) {
                    config.appType = 2
                } else if (config.appType == 1) {
                    config.appType = 3
                }
            } else {
                if (config.appType == 2) {
                    config.appType = 0
                } else if (config.appType == 3) {
                    config.appType = 1
                }
            }
            checkedChange?.invoke()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Nothing is written to SPConfig here, unlike AppSkinSetPopup.onDismiss.
        resultFun.invoke(config)
    }
    override fun getBindingRoot(): View {
        return binding.root
    }
}
