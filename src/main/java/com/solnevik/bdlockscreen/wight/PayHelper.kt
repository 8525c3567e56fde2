/*
 * Drives the purchase of one PayProduct, from an optional login check through order creation to
 * the payment SDK's result. pay() may first show a login popup, then getOrderNo() records the
 * order config and asks the backend for one of two orders. An iPaynow order number is stored in
 * order and paid by doPay(); an Alipay subscription URL goes to alipaySubscribe(). Either success
 * path refreshes the user and runs sucFun, and failures show a toast and may run
 * suspendForeverPayFun or post "suspendPay".
 */
package com.solnevik.bdlockscreen.wight

import android.app.Activity
import android.widget.Toast
import androidx.lifecycle.LifecycleCoroutineScope
import com.alipay.sdk.app.PayTask
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.LogUtils
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.pay.IPayNow
import com.solnevik.bdlockscreen.pay.PayResult
import com.solnevik.bdlockscreen.pay.ReceivePayResultExt
import com.solnevik.bdlockscreen.popup.LoginPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import com.lxj.xpopup.enums.PopupAnimation

/**
 * lifecycleScope owns every coroutine started here, so work started while the activity is below
 * CREATED waits in launchWhenCreated; sucFun runs only after a successful payment and user
 * refresh.
 */
class PayHelper(
    val lifecycleScope: LifecycleCoroutineScope, val context: Activity,
    private val product: PayProduct,
    val payWay: Int,
    //从弹窗进入的支付
    private val fromGiveUpPop: Boolean = false,
    private val sucFun: (() -> Unit)? = null,
    private val suspendForeverPayFun: (() -> Unit)? = null,
) : ReceivePayResultExt {

    /**
     * Set only on the iPaynow path, just before doPay reads it; calling doPay earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var order: String


    private fun getOrderNo() {
        // Any product name outside the four listed gives an empty tracking label.
        val name = when (product.productName) {
            "单月" -> "month"
            "季度" -> "quarter"
            "年度" -> "year"
            "永久享受" -> "permanent"
            else -> ""
        }
        TrackHelper.onEvent("ktvip.CK", name)
        // With no user, mid is null and mid.toString() sends the text "null".
        val mid = UserHelper.getUser()?.id
        // Saves payWay, the product and the give-up-popup flag before any request, so the result
        // handlers can read them afterwards.
        setOrderConfig(payWay, product, fromGiveUpPop)
        //freeFlag 不为 0 时走现在支付下单，否则走支付宝签约
        if (product.freeFlag != 0) {
            lifecycleScope.launchWhenCreated {
                // An exception is caught here, and a returnCode other than "SUCCESS" skips doPay,
                // so neither case reaches the plugin.
                runCatching {
                    val apiGateway = AppStore.apiGateway
                    val resp = apiGateway.getMhtOrderNo(
                        mid.toString(),
                        product.id,
                        payWay,
                        RomUtils.getRomInfo().name
                    )
                    if (resp.returnCode == "SUCCESS") {
                        order = resp.data?.md5Str.toString()
                        doPay()
                    }
                }
            }
        } else {
            lifecycleScope.launchWhenCreated {
                // Failures become an error response through ApiException.build(...).toResponse(),
                // so mM is always a response and isSuccess() alone decides whether Alipay opens.
                val mM = withContext(Dispatchers.IO) {
                    runCatching {
                        val apiGateway = AppStore.apiGateway
                        apiGateway.getAlipaySubscribeOrder(
                            mid.toString(),
                            product.id,
                            2,
                            RomUtils.getRomInfo().name
                        )

                    }.getOrElse { ApiException.build(it).toResponse() }
                }
                if (mM.isSuccess()) {
                    alipaySubscribe(mM.data!!.payUrl)
                }

            }
        }
    }


    fun doPay() {
        // A null plugin makes the safe-call chain skip payment; registering this as receiver sends
        // results to onIpaynowTransResult and onPluginError.
        val plugin = IPayNow.getIpaynowPlugin(context)
        plugin?.setCustomLoading(plugin.defaultLoading)
            ?.setCallResultReceiver(this)
            ?.pay(order)
    }


    override fun onIpaynowTransResult(resultParams: ResponseParams) {
        super.onIpaynowTransResult(resultParams)
        // "00" means success, "01" failure and "03" unknown; any other code shows no toast but
        // still runs the non-VIP check below.
        val result = resultParams.respCode
        var result1 = resultParams.errorCode
        var result2 = resultParams.respMsg
        // Null errorCode or respMsg become the text "null" before being appended or tracked.
        if (result1 == null) {
            result1 = "null"
        }
        if (null == result2) {
            result2 = "null"
        }
        val sb = StringBuilder()
        if (result == "00") {
            sb.append("交易状态:成功")
            Toast.makeText(context, sb, Toast.LENGTH_SHORT).show()
            // The user is re-fetched with needBus = true and sucFun runs in its callback; an
            // exception inside is caught, and sucFun then does not run.
            lifecycleScope.launchWhenCreated {
                runCatching {
                    CommonHelper.checkUser(needBus = true) {
                        sucFun?.invoke()
                    }
                }
            }
        } else {
            if (result == "01") {
                sb.append("交易状态:失败").append(result1).append("\n").append("错误原因:")
                    .append(result2)
                Toast.makeText(context, sb, Toast.LENGTH_SHORT).show()
                TrackHelper.onEvent("ipaynow01", result2)
            } else if (result == "03") {
                sb.append("交易状态:未知").append("\n").append("原因:$result2")
                Toast.makeText(context, sb, Toast.LENGTH_SHORT).show()
            }
            //vip 未领取
            if (!UserHelper.isVip()) {
                //不是从放弃弹框过来的支付
                if (ReceivePayResultExt.config?.fromGiveUpPop == false) {
                    //永久权益
                    if (ReceivePayResultExt.config?.payProduct?.productName == "永久享受") {
                        suspendForeverPayFun?.invoke()
                    }
                }
            }
        }
    }

    override fun onPluginError(e: Throwable) {
        LogUtils.e("onPluginError_" + e)
    }

    override fun saveOrderConfig(suc: Boolean) {
        super.saveOrderConfig(suc)
    }

    override fun setOrderConfig(payWay: Int, product: PayProduct, giveUpPop: Boolean) {
        super.setOrderConfig(payWay, product, giveUpPop)
    }

    private fun alipaySubscribe(orderString: String) {
        // payV2 blocks until Alipay returns, so it runs on IO and the result is handled back on
        // Main for the toasts.
        lifecycleScope.launch(Dispatchers.IO) {
            val result = PayTask(context).payV2(orderString, true)
            withContext(Dispatchers.Main) {
                val pay_result = PayResult(result)
                val suc = "9000" == pay_result.resultStatus
                // The outcome is saved before branching, so it is saved on success and on failure.
                saveOrderConfig(suc)
                if (pay_result.resultStatus == "9000") {
                    Toast.makeText(context, "交易成功", Toast.LENGTH_SHORT).show()
                    lifecycleScope.launchWhenCreated {
                        runCatching {
                            CommonHelper.checkUser(needBus = true) {
                                sucFun?.invoke()
                            }
                        }
                    }
                } else {
                    // Any status other than "9000" posts the "suspendPay" bus tag before the
                    // failure toast.
                    BusUtils.post("suspendPay")
                    Toast.makeText(context, "交易失败：${pay_result.result}", Toast.LENGTH_SHORT)
                        .show()
                }
                LogUtils.e("fxxxk=" + pay_result)
            }
        }
    }


    /**
     * When from is given, it is tracked first. In the special version, a user who is not logged in
     * or has loginType 0 sees a login popup, and its callback continues to getOrderNo.
     */
    fun pay(from: Int? = null) {
        from?.let {
            TrackHelper.onEvent("czlqg.IM", it.toString())
        }
        if (SPConfig.isSpecialVersion()) {
            if (UserHelper.isNotLogin() || UserHelper.getUser()?.loginType == 0) {
                ToastUtils.showShort(context.getString(R.string.login_tips))
                PopupUtils.showPopup(
                    LoginPopup(context) { getOrderNo() },
                    PopupAnimation.TranslateAlphaFromBottom
                )
            } else {
                getOrderNo()
            }
        } else {
            getOrderNo()
        }
    }
}
