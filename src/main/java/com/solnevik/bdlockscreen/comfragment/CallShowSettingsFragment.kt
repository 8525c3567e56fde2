/*
 * Shows call-show settings and keeps each row in step with values stored in SPConfig. onCreated
 * first paints the stored state, then attaches handlers. Pause and ringtone changes go through
 * popups, and the row is repainted by setPause or setRingtones after the change. The two mute
 * switches write straight to SPConfig on every toggle.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle

import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.interfaces.SimpleCallback
import com.solnevik.baselib.base.BaseVBFragment2
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentCallShowSettingsBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.CallShowRingtonePopup
import com.solnevik.bdlockscreen.popup.ConfirmPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.RunPermissionPopup

class CallShowSettingsFragment : BaseVBFragment2<FragmentCallShowSettingsBinding>() {
    /**
     * The title and image describe the action the row will take, so a paused state offers to
     * resume; call this again after isPauseCallShow changes, since nothing else refreshes the row.
     */
    private fun setPause() {
        if (SPConfig.isPauseCallShow) {
            binding.itemPause.setTitle("继续使用来电秀")
            binding.itemPause.setContentImage(R.mipmap.ic_setting_update_off)
        } else {
            binding.itemPause.setTitle("暂停使用来电秀")
            binding.itemPause.setContentImage(R.mipmap.ic_setting_update_on)
        }
    }

    private fun setRingtones() {
        // Type 0 shows the animation ringtone text; any other value shows the system ringtone
        // text.
        if (SPConfig.callShowRingtonesType == 0) {
            binding.itemRingStone.setContent("使用动画铃声")
        } else {
            binding.itemRingStone.setContent("使用系统铃声")
        }
    }

    override fun onCreated(arguments: Bundle?) {
        setPause()
        // Checked states are set before the change listeners below are attached, so these
        // assignments cannot reach those listeners.
        binding.itemPreviewMute.isChecked = SPConfig.isCallShowPreviewMute
        binding.itemSetMute.isChecked = SPConfig.isCallShowMute
        setRingtones()
        binding.itemCheckRunning.singleClick {
            PopupUtils.showPopup(
                RunPermissionPopup(
                    requireContext(),
                    true,
                    permissionType = PermissionType.CallShow,
                    btnTitle = "检查权限"
                )
                {

                }
            )
        }
        binding.itemPause.singleClick {
            val title = if (SPConfig.isPauseCallShow)
                "确认继续使用来电秀吗"
            else
                "确认暂停使用来电秀吗"
            PopupUtils.showPopup(ConfirmPopup(requireContext(), title) {
                // The flag flips only inside the confirm callback, so closing the popup without
                // confirming leaves the setting unchanged.
                SPConfig.isPauseCallShow = !SPConfig.isPauseCallShow
                setPause()
            })
        }
        binding.itemPreviewMute.setOnCheckChangedListener { buttonView, isChecked ->
            SPConfig.isCallShowPreviewMute = isChecked
        }
        binding.itemSetMute.setOnCheckChangedListener { buttonView, isChecked ->
            SPConfig.isCallShowMute = isChecked
        }
        binding.itemRingStone.singleClick {
            // The ringtone choice is not observed directly; re-reading callShowRingtonesType in
            // onDismiss updates the row once the popup closes, whatever was picked.
            val ringtonePopupInfo = PopupInfo().apply {
                xPopupCallback = object : SimpleCallback() {
                    override fun onDismiss(popupView: BasePopupView?) {
                        setRingtones()
                    }
                }
            }
            CallShowRingtonePopup(requireContext()).apply {
                popupInfo = ringtonePopupInfo
            }.show()
        }
    }

}
