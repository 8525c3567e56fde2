/*
 * Shows a full-screen retention offer whose background image is picked by the whole-number part of
 * foreverPrice; the image-load success callback calls visible on the buy button and countdown
 * views. Tapping buy starts a PayHelper purchase of product. If that flow hands back a suspended
 * forever-purchase and SPConfig holds a saved order, a GiveUpVipPopup appears, and a negative
 * answer retries payment with the saved product and way. A VipCountdownHelper feeds tvCountdown
 * while the popup is open and is cancelled on dismiss, when discardFun learns the current VIP
 * status.
 */
package com.solnevik.bdlockscreen.popup

import com.blankj.utilcode.util.ActivityUtils
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ScreenUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.VipRetainPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.DateUtil
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.widget.VipCountdownHelper
import com.solnevik.bdlockscreen.wight.PayHelper

/**
 * context must resolve to an Activity through ActivityUtils, since both payment paths apply !! to
 * that lookup.
 */
class VipRetainPopup(
    context: Context,
    private val payWay: Int = 0,
    private val foreverPrice: Float,
    private val product: PayProduct,
    private val discardFun: ((Boolean) -> Unit)? = null
) : BaseCenterPopup(context) {

    private val countdownHelper = VipCountdownHelper()

    private val binding: VipRetainPopupBinding by lazy {
        VipRetainPopupBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer, false
        )
    }

    companion object {
        /**
         * Companion state is shared by every instance in the process, so the exposure event below
         * is sent at most once per process, not once per popup.
         */
        private var isReport = true
    }

    override fun getBindingRoot(): View = binding.root

    /**
     * Screen width and height are returned as the limits, so the layout may span the whole
     * display.
     */
    public override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

    public override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onCreate() {
        super.onCreate()
        if (isReport) {
            isReport = false
            TrackHelper.onEvent("znqhb.IM")
        }
        // The URL suffix is foreverPrice truncated by toInt, so 19.9f and 19.0f both load the
        // image ending in _19.webp.
        Glide.with(context).load(
            "https://content.app.example/bdvideo/ic_vip_retain_popup_bg_${foreverPrice.toInt()}.webp"
        ).transition(DrawableTransitionOptions.withCrossFade())
            .addListener(object : RequestListener<Drawable> {
                override fun onResourceReady(
                    resource: Drawable,
                    model: Any,
                    target: Target<Drawable>,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    binding.tvBtn.visible()
                    binding.tvCountdown.visible()
                    binding.ivCountdown.visible()
                    // Returning false lets Glide still set the drawable on ivBg; the three calls
                    // above run only on success, so a failed load leaves those views untouched.
                    return false
                }

                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    return false
                }

            }).into(binding.ivBg)
        binding.ivCancel.singleClick { dismiss() }
        binding.tvBtn.singleClick {
            PayHelper(
                lifecycleScope, ActivityUtils.getActivityByContext(context)!!, product, payWay,
                fromGiveUpPop = false,
                sucFun = { dismiss() },
                suspendForeverPayFun = {
                    val suspendPayOrderConfig = SPConfig.suspendPayOrderConfig
                    if (suspendPayOrderConfig != null) {
                        // Nothing is shown when no suspended order is saved; the config read here
                        // is captured, so the later retry uses this value.
                        PopupUtils.showPopup(
                            GiveUpVipPopup(context, foreverPrice) {
                                // it is the GiveUpVipPopup result; only false starts the second
                                // payment, marked fromGiveUpPop and passed 14 instead of 11.
                                if (!it) {
                                    PayHelper(
                                        lifecycleScope,
                                        ActivityUtils.getActivityByContext(context)!!,
                                        suspendPayOrderConfig.payProduct,
                                        suspendPayOrderConfig.payWay,
                                        fromGiveUpPop = true
                                    ).pay(14)
                                }
                            }
                        )
                    }
                }
            ).pay(11)
        }

        countdownHelper.redPacketStart {
            DateUtil.getMillisecondsTimes(it,binding.tvCountdown)
        }
    }

    override fun onDismiss() {
        // VIP status is read when the popup closes, not when it opened; cancelling afterwards
        // stops further countdown updates to tvCountdown.
        discardFun?.invoke(UserHelper.isVip())
        countdownHelper.cancel()
    }
}
