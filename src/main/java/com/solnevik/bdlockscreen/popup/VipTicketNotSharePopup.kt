/*
 * Shows a voucher offer whose price line uses the current user's exchangeCodePrice, and records in
 * SPConfig that it was shown. Its button opens a lazily built SharePopup, which shares a link
 * carrying the user's exchange code, marks the share in SPConfig, then dismisses.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.VipTicketNotSharePopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.UMHelper
import com.lxj.xpopup.core.PopupInfo

class VipTicketNotSharePopup(context: Context) : BaseCenterPopup(context) {

    private lateinit var binding: VipTicketNotSharePopupBinding

    /**
     * Built on the first tap and reused for later taps; the PopupInfo hides the status and
     * navigation bars for the share sheet.
     */
    private val shareVoucherPopup: BasePopupView by lazy {
        val popupInfo = PopupInfo()
        popupInfo.hasStatusBar = false
        popupInfo.hasNavigationBar = false
        return@lazy SharePopup(context,"赠送超值券") {
            val user = UserHelper.getUser()
            // Without a user or an exchange code nothing is shared and the share flag is left
            // unset, but the dismiss below still runs.
            if (user != null && user.exchangeCode != null) {
                UMHelper.shareUrl(
                    context,
                    it,
                    "https://main.app.example/suoping/code.html?code=${user.exchangeCode}",
                    "送你一张永久会员超值券!",
                    "好友送你福利啦，领取后只需${user.exchangeCodePrice}元即可兑换永久会员!手慢无!"
                )
                SPConfig.setShareExchange(true)
            }
            dismiss()
        }.apply { this.popupInfo = popupInfo }
    }

    override fun getBindingRoot(): View {
            // Each call inflates a new binding; binding is lateinit, so it must not be read
            // before getBindingRoot.
            binding = VipTicketNotSharePopupBinding.inflate(
                LayoutInflater.from(context),
                centerPopupContainer,
                false
            )
            return binding.root
        }

    override fun onCreate() {
        super.onCreate()
        TrackHelper.onEvent("czqwfx.IM")
        SPConfig.setShowedVipTicketNotSharePopup(true)
        // Falls back to 3.99 when there is no user or no price, e.g. a null user gives
        // "只需3.99，即可享受永久会员".
        binding.tvPrice.text = StringBuilder().append("只需").append(
            UserHelper.getUser()?.exchangeCodePrice ?: 3.99
        ).append("，即可享受永久会员").toString()
        binding.ivBtn.singleClick {
            TrackHelper.onEvent("wfxsgta.CK")
            shareVoucherPopup.show()
        }
        binding.close.singleClick {
            dismiss()
        }
    }
}
