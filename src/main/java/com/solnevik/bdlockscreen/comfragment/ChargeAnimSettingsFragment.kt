/*
 * Settings screen for the charging animation: it mirrors stored SPConfig flags in its two mute
 * switches and its pause row, and writes user changes back. setPause reads
 * SPConfig.isPauseChargeAnim and picks the pause row's title and image. It runs once at creation
 * and again after each confirmed toggle, so the row tracks the stored flag.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle
import com.solnevik.baselib.base.BaseVBFragment2
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentChargeAnimSettingsBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.ConfirmPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.RunPermissionPopup

class ChargeAnimSettingsFragment : BaseVBFragment2<FragmentChargeAnimSettingsBinding>() {
    override fun onCreated(savedInstanceState: Bundle?) {
        // Runs before any click, so the pause row matches the stored flag as soon as the screen
        // opens.
        setPause()
        // Both switches are set from stored values before their listeners are attached below, so
        // these initial values are not written back to SPConfig.
        binding.itemPreviewMute.isChecked = SPConfig.isChargeAnimPreviewMute
        binding.itemSetMute.isChecked = SPConfig.isChargeAnimMute

        binding.itemCheckRunning.singleClick {
            PopupUtils.showPopup(RunPermissionPopup(requireContext(), true, PermissionType.CallShow, "检查权限"){})
        }

        binding.itemPause.singleClick {
            // The prompt text is chosen from the flag at click time. The flag flips only inside
            // predicate, once the user confirms, and setPause then redraws the row.
            PopupUtils.showPopup(
                ConfirmPopup(requireContext(), if (SPConfig.isPauseChargeAnim) "确认继续使用充电动画吗" else "确认暂停使用充电动画吗",
                    predicate = {
                        SPConfig.isPauseChargeAnim = !SPConfig.isPauseChargeAnim
                        setPause()
                    })
            )
        }

        // Each toggle is stored at once, with no separate save step.
        binding.itemPreviewMute.setOnCheckChangedListener { _, isChecked ->
            SPConfig.isChargeAnimPreviewMute = isChecked
        }
        binding.itemSetMute.setOnCheckChangedListener { _, isChecked ->
            SPConfig.isChargeAnimMute = isChecked
        }
    }

    /**
     * When paused, the row offers resuming with the off image; otherwise it offers pausing with
     * the on image.
     */
    fun setPause() {
        if (SPConfig.isPauseChargeAnim) {
            binding.itemPause.setTitle("继续使用充电动画")
            binding.itemPause.setContentImage(R.mipmap.ic_setting_update_off)
        } else {
            binding.itemPause.setTitle("暂停使用充电动画")
            binding.itemPause.setContentImage(R.mipmap.ic_setting_update_on)
        }
    }
}
