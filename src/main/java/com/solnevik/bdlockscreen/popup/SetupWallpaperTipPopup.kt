/*
 * Shows a centered popup asking whether the lock screen had a problem, with one title for type 0
 * and another for any other value. Yes opens QuestionsPopup and reports false to predicate; No
 * reports true. Both dismiss the popup.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.DialogSetupWallpaperTipBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

class SetupWallpaperTipPopup(
    context: Context,
    private val type: Int,
    private val predicate: (isResult: Boolean) -> Unit,
) : BaseCenterPopup(context) {

    private lateinit var binding: DialogSetupWallpaperTipBinding

    override fun getBindingRoot(): View {
        binding =
            DialogSetupWallpaperTipBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        binding.tvTitle.text = if (type == 0) {
            "锁屏遇到什么问题了吗？"
        } else {
            "设置成功后锁屏没变？"
        }
        // isReport lives in the companion, so only the first onCreate after the class loads sends
        // this event.
        if (isReport) {
            isReport = false
            TrackHelper.onEvent("szcgspmbtc.IM")
        }
        binding.tvYes.singleClick {
            TrackHelper.onEvent("szcgspmbtc.IM", "0")
            // QuestionsPopup is opened before predicate and dismiss run, so the follow-up popup is
            // already requested when this one closes.
            PopupUtils.showPopup(QuestionsPopup(context), true)
            predicate.invoke(false)
            dismiss()
        }
        binding.tvNo.singleClick {
            TrackHelper.onEvent("szcgspmbtc.IM", "1")
            predicate.invoke(true)
            dismiss()
        }
    }

    companion object {
        private var isReport = true
    }
}
