/*
 * Bottom sheet that chooses between two ringtone sources for call display and stores the choice in
 * SPConfig.callShowRingtonesType as 0 or 1. The radio group is preset from the stored value, then
 * a change listener saves the new choice and closes the sheet.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopupCallShowRingtonesBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

class CallShowRingtonePopup(context: Context) : BaseBottomPopup(context, false) {

    private lateinit var binding: PopupCallShowRingtonesBinding

    override fun getBindingRoot(): View {
        binding = PopupCallShowRingtonesBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.popup_call_show_ringtones,bottomPopupContainer,false))
        return binding.root
    }

    override fun onCreate() {
        binding.ivClose.singleClick { dismiss() }

        // Any stored value other than 0 checks the system option, so both 1 and unexpected values
        // show as system.
        if (SPConfig.callShowRingtonesType == 0) {
            binding.rgSettings.check(R.id.rb_video)
        } else {
            binding.rgSettings.check(R.id.rb_system)
        }

        // The listener is attached after the preset check, so the preset does not save a value or
        // dismiss the sheet.
        binding.rgSettings.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.rb_video -> {
                    SPConfig.callShowRingtonesType = 0
                }
                R.id.rb_system -> {
                    SPConfig.callShowRingtonesType = 1
                }
            }
            dismiss()
        }
    }

}
