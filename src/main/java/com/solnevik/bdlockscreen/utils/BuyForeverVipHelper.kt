/*
 * Runs a one-shot purchase: pay() loads the product list, takes the first product, asks the API
 * gateway for an order number, and hands that order's md5Str to the payment plugin, which reports
 * back through onIpaynowTransResult. The steps must run in this order, because getOrderNo reads
 * currentProduct and doPay reads order. Exceptions in each network step are swallowed by
 * runCatching, so on failure the flow simply stops with no message.
 */
package com.solnevik.bdlockscreen.utils

import android.content.Context
import android.widget.Toast

import androidx.lifecycle.LifecycleCoroutineScope

import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.pay.IPayNow
import com.solnevik.bdlockscreen.room.AppStore

class BuyForeverVipHelper(val context: Context, val payWay: Int, val lifecycleScope: LifecycleCoroutineScope, val sucFunc: () -> Unit) : ReceivePayResult {
    private var order = ""
    private var currentProduct: PayProduct? = null

    private fun getOrderNo() {
        // Maps the product name to a tracking label; any other name logs an empty label.
        val event = when (currentProduct?.productName) {
            "单月" -> {
                "month"
            }
            "年度" -> {
                "year"
            }
            "永久享受" -> {
                "permanent"
            }
            else -> ""
        }
        TrackHelper.onEvent("ktvip.CK", event)

        val userId = UserHelper.user?.id
        // launchWhenCreated waits until the lifecycle is at least CREATED before requesting the
        // order number.
        lifecycleScope.launchWhenCreated {
            runCatching {
                // A null user id or product id is sent as the text "null", because toString is
                // called on the nullable value.
                val orderNoRes = AppStore.apiGateway.getMhtOrderNo(userId.toString(), currentProduct?.id.toString(), payWay, RomUtils.getRomInfo().name)

                if (orderNoRes.returnCode == "SUCCESS") {
                    val orderNo = orderNoRes.data
                    // If data is null, order becomes the text "null" and is still passed to pay.
                    order = orderNo?.md5Str.toString()
                    doPay()
                }
            }
        }
    }

    private fun doPay() {
        IPayNow.getIpaynowPlugin(context)?.let {
            val defaultLoading = it.defaultLoading
            // This helper is registered as the result receiver before pay, so the plugin's
            // callback reaches onIpaynowTransResult.
            it.setCustomLoading(defaultLoading)?.setCallResultReceiver(this@BuyForeverVipHelper)?.pay(order)
        }
    }

    private fun initProduct() {
        lifecycleScope.launchWhenCreated {
            runCatching {
                val resp = AppStore.apiGateway.getProducts()
                if (resp.returnCode == "SUCCESS") {
                    val products = resp.data!!
                    // An empty list or null data throws here; runCatching catches it, so no order
                    // is requested.
                    currentProduct = products[0]
                    getOrderNo()
                } else {
                    ToastUtils.showShort(resp.msg)
                }
            }
        }
    }

    override fun onIpaynowTransResult(responseParams: ResponseParams) {
        val respCode = responseParams.respCode
        var errorCode: String? = responseParams.errorCode
        // Null fields are replaced with the literal "null", so the toast text and tracking event
        // never receive null.
        if (errorCode == null) {
            errorCode = "null"
        }
        var respMsg: String? = responseParams.respMsg
        if (respMsg == null) {
            respMsg = "null"
        }

        val res = StringBuilder()
        when (respCode) {
            "00" -> {
                res.append("交易状态:成功")
                lifecycleScope.launchWhenCreated {
                    runCatching {
                        // sucFunc runs only from the checkUser callback, after the payment
                        // succeeds.
                        CommonHelper.checkUser(true) {
                            sucFunc()
                        }
                    }
                }

                // The toast is shown at once, before checkUser finishes.
                Toast.makeText(context, res, Toast.LENGTH_SHORT).show()
            }
            "02" -> {

            }
            "01" -> {
                res.append("交易状态:失败").append(errorCode).append("\n")
                res.append("错误原因:").append(respMsg)

                Toast.makeText(context, res, Toast.LENGTH_SHORT).show()
                TrackHelper.onEvent("ipaynow01", respMsg)
            }
            "03" -> {
                res.append("交易状态:未知").append("\n")
                res.append("原因:$respMsg")

                Toast.makeText(context, res, Toast.LENGTH_SHORT).show()
            }
        }
    }

    /**
     * Plugin errors are ignored, so no message is shown.
     */
    override fun onPluginError(result: Throwable?) {

    }

    fun pay() {
        initProduct()
    }

}
