/*
 * Handles iPayNow payment results by keeping or clearing a record of an order still pending
 * payment. Callers stage the order with setOrderConfig before paying. onIpaynowTransResult then
 * clears the stored suspended order when the response code is "00". For any other code it persists
 * the staged order and posts "suspendPay".
 */
package com.solnevik.bdlockscreen.pay

import com.blankj.utilcode.util.BusUtils
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.beans.SuspendPayOrderConfig
import com.solnevik.bdlockscreen.config.SPConfig

interface ReceivePayResultExt : ReceivePayResult{

    override fun onIpaynowTransResult(p0: ResponseParams) {
        val code = p0.respCode
        // Only "00" counts as success; any other code, including null, takes the failure path.
        saveOrderConfig(code == "00")
        if (code !="00"){
            BusUtils.post("suspendPay")
        }
    }

    fun saveOrderConfig(success: Boolean ) {
        if (success) {
            SPConfig.setSuspendPayOrderConfig(null)
        }else{
            SPConfig.setSuspendPayOrderConfig(config)
        }

    }
    fun setOrderConfig(orderConfig: Int,payProduct: PayProduct,checkAd: Boolean = false){
        // The current time is recorded when the order is staged, not when the payment result
        // arrives.
        config = SuspendPayOrderConfig(orderConfig,System.currentTimeMillis(),payProduct,checkAd)
    }

    companion object{
        /**
         * The field sits in the companion, so every implementer shares one staged order and the
         * latest setOrderConfig call overwrites it.
         */
        var config: SuspendPayOrderConfig? = null
    }
}
