/*
 * Shows a centered popup whose background image depends on the price of the first VIP product, and
 * starts a purchase when its button is tapped. onCreate reports an exposure event once per process
 * and loads products through initProduct. initProduct uses the cached VipProducts.productsData, or
 * fetches the list on the IO dispatcher and switches back to the main thread, then hands it to
 * doProductsData. The buy button appears only after the background has loaded, and taps do nothing
 * until currentProduct is set. If a payment is suspended, a GiveUpVipPopup can retry the saved
 * order.
 */
package com.solnevik.bdlockscreen.popup

import com.blankj.utilcode.util.ActivityUtils
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.beans.VipProducts
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopRedPacketExpireBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.wight.PayHelper
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class RedPacketExpirePop(context: Context) : BaseCenterPopup(context) {
    /**
     * Set by doProductsData and null until products arrive, which is what the click handler checks
     * before paying.
     */
    private var currentProduct: PayProduct? = null

    companion object {
        // The exposure event is reported only for the first popup shown in this process
        private var isReport = true
    }

    /**
     * Inflated on first access from getBindingRoot, with centerPopupContainer as the layout parent
     * but not attached to it.
     */
    private val binding by lazy {
        PopRedPacketExpireBinding.inflate(
            LayoutInflater.from(context), centerPopupContainer, false
        )
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    fun doProductsData(list: List<PayProduct>) {
        // Takes the first product, so the list must be non-empty. Its price is truncated to an Int
        // to build the image name, so 9.9 becomes 9.
        currentProduct = list[0]
        Glide.with(context)
            .load("https://content.media.example/bdvideo/ic_red_packet_expire_bg_" + currentProduct!!.currentPrice.toInt() + ".webp")
            .transition(DrawableTransitionOptions.withCrossFade())
            .addListener(object : RequestListener<Drawable> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Drawable>?,
                    isFirstResource: Boolean
                ): Boolean {
                    // Returning false leaves failure handling to Glide, and the buy button stays
                    // hidden.
                    return false
                }

                override fun onResourceReady(
                    resource: Drawable,
                    model: Any?,
                    target: Target<Drawable>?,
                    dataSource: DataSource,
                    isFirstResource: Boolean
                ): Boolean {
                    // Revealing the button here means it is never shown over a background that has
                    // not loaded.
                    binding.tvBtn.visible()
                    return false
                }

            }).into(binding.ivBg)


    }

    private fun initProduct() {
        if (VipProducts.productsData != null) {
            doProductsData(VipProducts.productsData!!)
        } else {
            // The request runs off the main thread, and the result is applied on Main because
            // doProductsData touches views.
            lifecycleScope.launch(Dispatchers.IO) {
                val response =
                    AppStore.apiGateway.getProducts()
                withContext(Dispatchers.Main) {
                    if (response.isSuccess()) {
                        val data = response.data
                        // Caches the list so that later popups skip the request.
                        VipProducts.productsData = data
                        doProductsData(data!!)
                    } else {
                        ToastUtils.showShort(response.msg)
                    }
                }
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (isReport) {
            isReport = false
            TrackHelper.onEvent("hbkgqtc.IM")
        }
        initProduct()
        // Records that this popup has been opened.
        SPConfig.openRedPacketExpirePopup = true
        binding.tvBtn.singleClick {
            if (currentProduct == null) return@singleClick
            // Pays for the current product and dismisses the popup on success.
            PayHelper(lifecycleScope, ActivityUtils.getActivityByContext(context)!!, currentProduct!!, 1, false, sucFun = {
                dismiss()
            }, suspendForeverPayFun = {
                SPConfig.suspendPayOrderConfig?.let {

                    PopupUtils.showPopup(
                        GiveUpVipPopup(
                            context,
                            it.payProduct.currentPrice
                        ) { isPayWay ->
                            if (!isPayWay) {
                                // Runs only when the GiveUpVipPopup callback reports false, and
                                // retries with the suspended order's saved product and pay way.
                                PayHelper(
                                    lifecycleScope,
                                    ActivityUtils.getActivityByContext(context)!!,
                                    it.payProduct,
                                    it.payWay,
                                    true,
                                ).pay(14)
                            }
                        }
                    )
                }
            }).pay(12)

        }

        binding.ivCancel.singleClick {
            dismiss()
        }
    }

}
