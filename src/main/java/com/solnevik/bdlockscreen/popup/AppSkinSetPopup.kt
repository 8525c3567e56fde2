/*
 * Bottom popup that edits an AppSkinPreviewConfig in place. A seek bar sets its alpha, two
 * checkboxes combine into its appType, and two switches write mute flags straight to SPConfig. The
 * alphaChange and checkedChange callbacks fire on every edit, so the caller can preview changes
 * live. On dismiss the config is stored in SPConfig, its alpha and appType are copied into
 * appSkinConfigData when that exists, and it is then passed to resultFun. A pause row opens
 * PauseUpdatePopup, whose confirm flips SPConfig.isPauseAppSkin and posts the new visibility to
 * AppSkinViewModel.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.widget.SeekBar
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.AppSkinPreviewConfig
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopupAppSkinSetBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.service.AppSkinViewModel

//应用皮肤预览弹窗
class AppSkinSetPopup(
    context: Context, val config: AppSkinPreviewConfig,
    val alphaChange: ((Float) -> Unit)? = null, private val checkedChange: (() -> Unit)? = null,
    private val resultFun: (AppSkinPreviewConfig) -> Unit
) : BaseBottomPopup(context, false) {

    /**
     * Assigned only in getBindingRoot; any read before that call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopupAppSkinSetBinding

    private fun initAlpha() {
        // Progress is alpha in hundredths, so the bar tops out at 0.80. SeekBar.min exists only
        // from API 26, so older devices can reach 0–4 and rely on the clamp in onProgressChanged.
        binding.seekBar.max = 80
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.seekBar.min = 5 // 最小值
        }
        // The conversion truncates toward zero. Progress is set before the listener is attached,
        // so opening the popup fires no alphaChange.
        binding.seekBar.progress = (config.alpha * 100).toInt()
        binding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Example: progress 3 on an older device becomes 5, giving alpha 0.05.
                val newProgress = if (progress < 5) 5 else progress
                alphaChange?.invoke(newProgress / 100f)
                config.alpha = newProgress / 100f
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {}
            override fun onStopTrackingTouch(seekBar: SeekBar) {}
        })

        // appType packs both checkboxes: 0 is neither, 1 is cbSkinQq only, 2 is cbSkinWx only and
        // 3 is both. The checked state is set before the listener, so no checkedChange fires on
        // open.
        binding.cbSkinQq.isChecked = config.appType == 1 || config.appType == 3
        // Adds or removes the cbSkinQq part while keeping the other box's part, e.g. appType 2
        // becomes 3 when checked and 3 becomes 2 when unchecked. Values outside 0–3 are left
        // unchanged, but checkedChange still fires.
        binding.cbSkinQq.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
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

        binding.cbSkinWx.isChecked = config.appType == 2 || config.appType == 3
        // Mirrors the cbSkinQq listener for the other part: 1 becomes 3 when checked, and 3
        // becomes 1 when unchecked.
        binding.cbSkinWx.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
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

    //根据皮肤是否暂停刷新显示状态
    private fun initPauseView() {
        if (SPConfig.isPauseAppSkin) {
            binding.tvSetContent.setText("继续使用应用皮肤")
            binding.ivPauseUpdate.setImageResource(R.mipmap.ic_setting_update_off)
        } else {
            binding.tvSetContent.setText("暂停使用应用皮肤")
            binding.ivPauseUpdate.setImageResource(R.mipmap.ic_setting_update_on)
        }
    }

    //显示暂停/开启更新的弹框
    private fun showPauseUpdatePopup(state: Int) {
        val popupInfo = PopupInfo()
        popupInfo.hasStatusBar = false
        popupInfo.hasNavigationBar = false
        val accountPopup = PauseUpdatePopup(
            context,
            "暂停后应用皮肤将不会再生效",
            state
        ) {
            // State 0 is a pause request and 1 a resume, so the stored flag becomes true only for
            // 0. The view is refreshed right after so the row text and icon match.
            SPConfig.isPauseAppSkin = state == 0
            initPauseView()
            if (state == 0) {
                ToastUtils.showShort("已暂停")
            } else {
                ToastUtils.showShort("已继续")
            }
            // Observers of isVisible see the skin as visible only while it is not paused;
            // postValue allows this from any thread.
            AppSkinViewModel.isVisible.postValue(!SPConfig.isPauseAppSkin)
        }
        accountPopup.popupInfo = popupInfo
        accountPopup.show()
    }

    override fun getBindingRoot(): View {
        // Uses bottomPopupContainer only for layout params without attaching; the base class
        // receives the returned root.
        binding = PopupAppSkinSetBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        initPauseView()
        initAlpha()
        binding.swPreviewMute.isChecked = SPConfig.skinPreviewMute
        binding.swSetMute.isChecked = SPConfig.skinSetMute
        binding.itemPermission.singleClick {
            PopupUtils.showPopup(
                RunPermissionPopup(
                    context, true, PermissionType.AppSkin, "检查权限"
                ) {
                }
            )
        }
        binding.layoutPause.singleClick {
            if (SPConfig.isPauseAppSkin) {
                // The current paused state picks the opposite action: 1 resumes and 0 pauses.
                showPauseUpdatePopup(1)
            } else {
                showPauseUpdatePopup(0)
            }
        }
        binding.swPreviewMute.setOnCheckedChangeListener { buttonView, isChecked ->
            SPConfig.skinPreviewMute = isChecked
        }
        binding.swSetMute.setOnCheckedChangeListener { buttonView, isChecked ->
            SPConfig.skinSetMute = isChecked
        }
        binding.ivClose.singleClick {
            dismiss()
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Stores the edited object itself, while appSkinConfigData gets only alpha and appType
        // copied. If appSkinConfigData is null, let yields null and null is written back.
        SPConfig.appSkinPreviewConfig = config
        SPConfig.appSkinConfigData = SPConfig.appSkinConfigData?.let {
            it.alpha = config.alpha
            it.appType = config.appType
            it
        }
        // Runs after persisting, so resultFun receives the same config that SPConfig now holds.
        resultFun.invoke(config)
    }

    override fun getMaxHeight(): Int {
        // Lets the popup grow up to the full screen height.
        return ScreenUtils.getScreenHeight()
    }
}
