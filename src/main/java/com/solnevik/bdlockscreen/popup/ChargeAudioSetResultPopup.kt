/*
 * A centered confirm popup for the charge-audio setting, shown through show() with back-press and
 * outside-touch dismissal both turned off, so the user has to tap a button. OK logs a tracking
 * event with "0", dismisses, then runs the caller's func. Cancel logs "1" and only dismisses.
 * onCreate also records in SPConfig that the popup has appeared.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.PopupInfo
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ToastChargeAudioSetPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

@SuppressLint("ViewConstructor")
class ChargeAudioSetResultPopup(context: Context, val func:()->Unit) :
    BaseCenterPopup(context) {
    /**
     * The binding is built lazily on first access, which happens when getBindingRoot is called. It
     * is inflated against centerPopupContainer without attaching to it.
     */
    private val binding: ToastChargeAudioSetPopupBinding by lazy {
        ToastChargeAudioSetPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }
    override fun getBindingRoot(): View = binding.root

    override fun onCreate() {
        super.onCreate()
        binding.tvOk.singleClick {
            TrackHelper.onEvent("cddhdl.IM", "0")
            dismiss()
            // The callback runs only on OK, after dismiss() has been called, so the caller's work
            // starts once the popup is closing.
            func()
        }
        binding.tvCancel.singleClick {
            TrackHelper.onEvent("cddhdl.IM", "1")
            dismiss()
        }
        // The shown flag is set when the popup is created, before and regardless of which button
        // is tapped.
        SPConfig.showChargeAudioSetResultPopup = true
    }

    companion object {
        fun show(context: Context,func:()->Unit) {
            PopupInfo().let {
                it.isDismissOnBackPressed = false
                it.isDismissOnTouchOutside = false
                ChargeAudioSetResultPopup(context,func).let { pop ->
                    pop.popupInfo = it
                    pop.show()
                }

            }
        }
    }
}
