/*
 * A centered popup asking whether to turn off charge-animation audio. Keep logs "0" and dismisses.
 * Close logs "1", dismisses, sets SPConfig.chargeAnimateMute to true and then calls onClose.
 * onCreate logs the same event without an option, and onShow records that the popup has been
 * displayed.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopupChargePreviewCloseAudioBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

class ChargePreviewCloseAudioPopup(context: Context,private val onClose: () -> Unit) : BaseCenterPopup(context) {
    private lateinit var binding : PopupChargePreviewCloseAudioBinding
    override fun getBindingRoot(): View {
        binding = PopupChargePreviewCloseAudioBinding
            .inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        binding.tvKeep.singleClick {
            TrackHelper.onEvent("dhsytc.IM","0")
            dismiss()
        }
        binding.tvClose.singleClick {
            TrackHelper.onEvent("dhsytc.IM","1")
            dismiss()
            // The mute flag is stored before onClose runs, so the callback already sees the muted
            // setting.
            SPConfig.chargeAnimateMute = true
            onClose()
        }
        TrackHelper.onEvent("dhsytc.IM")
    }

    override fun onShow() {
        // The flag is set on display, not on a button tap, so it stays true even if the user picks
        // neither option.
        SPConfig.showCloseChargePreviewAudioPopup = true
    }
}
