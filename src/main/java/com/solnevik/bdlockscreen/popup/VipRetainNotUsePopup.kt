/*
 * A full-screen popup that urges the user to use a 10-yuan red packet before it expires. The title
 * is based on SPConfig.openVipRedPacketTime plus 24 hours. "Use" starts a BuyForeverVipHelper
 * purchase with payWay and dismisses from the helper's callback. "Discard" sets isDisCard and
 * dismisses. On every dismiss, discardFun gets the current UserHelper.isVip and isDisCard.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.text.format.DateFormat
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.VipRetainNotUsePopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.plan.time.getDate
import com.solnevik.bdlockscreen.pages.plan.isSameDay
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.BuyForeverVipHelper
import com.solnevik.bdlockscreen.utils.TrackHelper
import java.util.Calendar
import java.util.Date

class VipRetainNotUsePopup(context: Context, val payWay: Int,private val discardFun: ((Boolean, Boolean) -> Unit)? = null) : BaseCenterPopup(context) {

    private val binding: VipRetainNotUsePopupBinding by lazy {
        VipRetainNotUsePopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }
    var from = "default"

    /**
     * Set to true only by the discard button, and then reported through discardFun in onDismiss.
     */
    var isDisCard = false

    companion object{
        /**
         * Kept in the companion object, so the exposure event is sent at most once per process,
         * across all instances.
         */
        private var isReport = true
    }

    override fun getBindingRoot(): View = binding.root
    /**
     * The maximum height and width are the full screen size, so the layout is not held to the base
     * popup's limits.
     */
    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight()

    override fun getMaxWidth(): Int = ScreenUtils.getScreenWidth()

    override fun onCreate() {
        super.onCreate()
        if (isReport){
            isReport = false
            TrackHelper.onEvent("wlhb.IM")
        }
        binding.ivUse.singleClick {
            TrackHelper.onEvent("wlhb.IM", "0")
            // 弹出pay弹框
            BuyForeverVipHelper(context, payWay, lifecycleScope, {
                dismiss()
            }).pay()
        }
        binding.tvDiscard.singleClick {
            TrackHelper.onEvent("wlhb.IM", "1")
            isDisCard = true
            dismiss()
        }

        val tvTitle = binding.tvTitle
        // 24*3600000L is 86,400,000 ms, or one day. Once that much time has passed since opening,
        // the title gives no time.
        val isTime = System.currentTimeMillis() - SPConfig.openVipRedPacketTime >= 24*3600000L
        if (isTime){
            tvTitle.text =  "10元红包马上就要过期了"
        }else{
            // The expiry is the opening time plus one day. For example, opened at 20:30 yesterday,
            // it expires at 20:30 today.
            val date = Calendar.getInstance().apply {
                time = Date(SPConfig.openVipRedPacketTime + (24 * 3600000L))
            }
            date.getDate()
            // Shows "今天HH:mm" when isSameDay holds for the expiry, otherwise "明天HH:mm". For
            // example, "10元红包今天20:30后过期".
            tvTitle.text = if (date.isSameDay()) "10元红包今天${DateFormat.format("HH:mm", date)}后过期" else "10元红包明天${DateFormat.format("HH:mm", date)}后过期"
        }
    }

    override fun onDismiss() {
        // Runs on every dismiss, whether from a purchase or a discard. isDisCard lets the caller
        // tell the two apart.
        discardFun?.let { it(UserHelper.isVip, isDisCard) }
    }
}
