/*
 * A centered popup that shows an exchange-voucher price and a share button. The first tap on the
 * button builds a SharePopup, which later taps reuse. Its callback shares a link carrying the
 * user's exchangeCode, records the share in SPConfig and then dismisses this popup. Every
 * dismissal of this popup also calls the optional dismissCallback.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.lxj.xpopup.core.BasePopupView
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.GetExchangeCodePopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.utils.UMHelper

import com.lxj.xpopup.core.PopupInfo

class GetExchangeCodePopup(
    context: Context,
    val dismissCallback: (() -> Unit)? = null
) : BaseCenterPopup(context) {
    private lateinit var binding: GetExchangeCodePopupBinding

    /**
     * Lazy, so the share popup is created on the first button tap and the same instance is shown
     * on later taps.
     */
    private val shareVoucherPopup: BasePopupView by lazy {
        SharePopup(context, "赠送超值券") { shareType ->
            val user = UserHelper.user

            // If the user or their exchangeCode is null, nothing is shared and the flag stays
            // unset, but the popup still dismisses below.
            if (user?.exchangeCode != null) {
                UMHelper.shareUrl(context, shareType, "https://share.example/suoping/code.html?code=${user.exchangeCode}",
                "送你一张永久会员超值券!",
                "好友送你福利啦，领取后只需${user.exchangeCodePrice}元即可兑换永久会员!手慢无!")
                SPConfig.setShareExchange(true)
            }

            dismiss()
        }.apply {
            // Replaces the share popup's PopupInfo with one that turns off the status bar and
            // navigation bar.
            popupInfo = PopupInfo().apply {
                hasStatusBar = false
                hasNavigationBar = false
            }
        }
    }

    override fun getBindingRoot(): View {
        binding = GetExchangeCodePopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        // When the user or their price is null, the title falls back to 3.99.
        binding.tvPriceTitle.text = "TA只需要${UserHelper.user?.exchangeCodePrice?:3.99}就可以开通永久会员"
        // This falls back to the string "3.99", so the text stays non-null.
        binding.tvPrice.text = UserHelper.user?.exchangeCodePrice?:"3.99"
        binding.ivBtn.singleClick {
            TrackHelper.onEvent("sgta.CK")
            shareVoucherPopup.show()
        }
        binding.close.singleClick {
            dismiss()
        }
    }

    /**
     * Runs after the base dismissal handling on every path, whether through close, a share or any
     * other dismissal.
     */
    override fun onDismiss() {
        super.onDismiss()
        dismissCallback?.invoke()
    }
}
