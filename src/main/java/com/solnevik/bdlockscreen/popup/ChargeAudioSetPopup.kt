/*
 * Bottom sheet for the charging-sound setting that opens a permission check and toggles a paused
 * flag stored through SPConfig. initPauseView reads that flag to choose the row's label and icon.
 * It runs once in onCreate and again after each confirmed toggle, so the row matches the stored
 * value. A toggle only takes effect in the confirm callback of a PauseUpdatePopup.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopupChargeAudioSetBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup


//充电提示音
class ChargeAudioSetPopup(context: Context) : BaseBottomPopup(context, false) {
    private lateinit var binding: PopupChargeAudioSetBinding

    override fun getMaxHeight() = ScreenUtils.getScreenHeight()
    override fun getBindingRoot(): View {
        // binding is assigned only here, so onCreate and initPauseView hit an uninitialized
        // lateinit error if they run before this.
        binding = PopupChargeAudioSetBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()

        initPauseView()

        //检查权限
        binding.itemPermission.singleClick {
            PopupUtils.showPopup(RunPermissionPopup(context, true, PermissionType.ChargeAudio, "检查权限") { })
        }

        //暂停与继续
        binding.itemSet.singleClick {
            // type names the action to confirm: 1 resumes a paused sound and 0 pauses an active
            // one.
            if (SPConfig.isPauseChargeAudio()) {
                showPauseUpdatePopup(1)
            } else {
                showPauseUpdatePopup(0)
            }
        }

        binding.ivClose.singleClick {
            dismiss()
        }
    }

    internal fun initPauseView() {
        if (SPConfig.isPauseChargeAudio()) {
            binding.tvSetContent.text = "继续使用充电提示音"
            binding.ivPauseUpdate.setImageResource(R.mipmap.ic_setting_update_off)
        } else {
            binding.tvSetContent.text = "暂停使用充电提示音"
            binding.ivPauseUpdate.setImageResource(R.mipmap.ic_setting_update_on)
        }
    }

    private fun showPauseUpdatePopup(type: Int) {
        val info = PopupInfo()
        info.hasStatusBar = false
        info.hasNavigationBar = false
        PauseUpdatePopup(context, content = "暂停后充电提示音将不会再生效", type = type) {
            // type 0 stores paused as true and type 1 stores false; for example, when paused, type
            // 1 arrives and clears the flag.
            SPConfig.setPauseChargeAudio(type == 0)
            initPauseView()

            if (type == 0) {
                ToastUtils.showShort("已暂停")
            } else {
                ToastUtils.showShort("已继续")
            }

        }.apply {
            popupInfo = info
            show()
        }
    }
}
