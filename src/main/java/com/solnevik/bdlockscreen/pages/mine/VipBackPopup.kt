/*
 * Shows a VIP offer popup for one PayProduct and runs its purchase through the IPayNow plugin.
 * When created, it records in SPConfig that the popup was shown and starts a countdown parsed from
 * countDownTime. It also starts a voucher counter that drops by a random 1–3 every two seconds,
 * then renders the prices. Buy fetches an order number into order, and doPay passes it to the
 * plugin with this popup as result receiver. onIpaynowTransResult then handles the outcome, and
 * onDismiss cancels both timers.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.g_2
import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.o_2
import com.blankj.utilcode.util.r_2
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.bean.PayProduct
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.VipBackPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pay.IPayNow
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.DateUtil
import com.solnevik.bdlockscreen.utils.SpanUtil
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.UserHelper

import java.text.NumberFormat

class VipBackPopup(
    context: Context,
    val currentProduct: PayProduct,
    private val productType: Int,
    var payWay: Int,
    private val delegate: DoBuyDelegate
) : BaseCenterPopup(context), ReceivePayResult {

    /**
     * buySuccess is invoked only for result code "00", after the stored user's vipStatus has been
     * updated.
     */
    interface DoBuyDelegate {
        fun buySuccess()
    }

    /**
     * Starting value for the voucher counter; onCreate reads it once.
     */
    private var voucherMaxCount: Int = 276
    /**
     * Kept as a field so the timer's own onTick can cancel it once the count hits zero.
     */
    var voucherTimer: CountDownTimer? = null
    private var downTimer: CountDownTimer? = null
    /**
     * Null until getOrderNo gets a SUCCESS response; doPay reads it afterwards.
     */
    var order: String? = null

    private val binding by lazy {
        VipBackPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View = binding.root

    override fun onCreate() {
        super.onCreate()
        SPConfig.setShowVipBackPopup(true)
        var countDownTime: Long

        // The countdown runs only when countDownTime is non-empty and contains ":". Otherwise the
        // label shows the ended text and no timer starts.
        if (currentProduct.countDownTime.isNotEmpty() && currentProduct.countDownTime.indexOf(":") > -1) {
            countDownTime = DateUtil.formatTurnMillisSecond(currentProduct.countDownTime)
            // Ticks every 50 ms. Each tick passes the remaining milliseconds to
            // DateUtil.getMillisecondsTimes, which fills the two countdown views.
            downTimer = object : CountDownTimer(countDownTime, 50) {
                @SuppressLint("SetTextI18n")
                override fun onTick(millisUntilFinished: Long) {
                    DateUtil.getMillisecondsTimes(millisUntilFinished, binding.countDownText, binding.countDownTextSecMill)
                }

                override fun onFinish() {
                    binding.textCountDownText.text = "已结束"
                    binding.countDownText.text = ""
                    binding.countDownTextSecMill.text = ""
                }
            }.apply { start() }
        } else {
            binding.textCountDownText.text = "已结束"
        }

        var count = voucherMaxCount
        // The 1,000,000 ms span with a 2000 ms interval allows up to 500 ticks. Even at the
        // slowest drop of 1 per tick, 276 reaches 0 after 276 ticks (552 s). The tick itself
        // cancels the timer, so onFinish is left empty.
        voucherTimer = object : CountDownTimer(1000000L, 2000) {
            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                count -= (1..3).random()
                // Clamps to zero so the display never goes negative. For example, with count 2 and
                // a drop of 3, the result of -1 becomes 0, and 0 is still rendered below.
                if (count < 0 || count == 0) {
                    count = 0
                    voucherTimer?.cancel()
                }
                SpanUtil.create().addSection("$count 张").setAbsSize("张", 13).showIn(binding.voucherCount)
            }

            override fun onFinish() {

            }
        }.apply { start() }

        val currentPrice = NumberFormat.getInstance().format(currentProduct.currentPrice)
        val prePrice = NumberFormat.getInstance().format(currentProduct.prePrice)
        // With a positive prePrice, a grey, struck-through, smaller original price follows the
        // current price. Otherwise only the current price is shown.
        if (currentProduct.prePrice > 0) {
            SpanUtil
                .create()
                .addSection("¥$currentPrice")
                .setAbsSize("¥", 15)
                .addSection(" ¥$prePrice")
                .setForeColor("¥$prePrice", R.color.color_999990)
                .setStrikethrough("¥$prePrice")
                .setAbsSize("¥$prePrice", 12).showIn(binding.textPrice)
        } else {
            SpanUtil
                .create()
                .addSection("¥$currentPrice")
                .setAbsSize("¥", 15).showIn(binding.textPrice)
        }

        // Tapping buy only requests an order; payment starts in doPay once that request succeeds.
        binding.buy.singleClick {
            TrackHelper.onEvent("VIPw1.CK")
            getOrderNo()
        }

        binding.close.singleClick {
            dismiss()
        }

        i_2.a(binding.close, r_2.a(8f))
    }

    override fun onDismiss() {
        super.onDismiss()
        voucherTimer?.cancel()
        downTimer?.cancel()
    }

    /**
     * A null respCode, or any code other than "00", "01" and "03", produces no toast and no state
     * change.
     */
    override fun onIpaynowTransResult(responseParams: ResponseParams) {
        val respCode = responseParams.respCode
        val respMsg = responseParams.respMsg
        val builder = StringBuilder()
        if (respCode != null) {
            when (respCode) {
                "00" -> {
                    //支付成功
                    builder.append("交易状态:成功")
                    ToastUtils.d(builder.toString())
                    // If no user is stored, vipStatus is left unchanged, but buySuccess and
                    // dismiss still run.
                    val user = UserHelper.getUser()
                    user?.apply {
                        user.vipStatus = productType
                        UserHelper.putUser(this)
                        g_2.d("user_changed", "nULl")
                    }
                    delegate.buySuccess()
                    dismiss()
                }
                "01" -> {
                    //支付失败
                    builder.append("交易状态:失败")
                        .append("\n")
                        .append("请检查是否安装该应用")
                    ToastUtils.d(builder.toString())
                }
                "03" -> {
                    //交易状态未知
                    builder.append("交易状态:未知")
                        .append("\n")
                        .append("原因:$respMsg")
                    ToastUtils.d(builder.toString())
                }
            }
        }
    }

    /**
     * The safe-call chain skips pay if the plugin is null. dismiss runs either way, which also
     * cancels both timers through onDismiss.
     */
    private fun doPay() {
        IPayNow.getIpaynowPlugin(context)
            ?.setCustomLoading(IPayNow.getDefaultLoading())
            ?.setCallResultReceiver(this)
            ?.pay(order)
        dismiss()
    }

    private fun getOrderNo() {
        // A null id becomes the string "null" through toString and is still sent with the request.
        val userId = UserHelper.getUser()?.id
        z2.a_2.s(this).b {
            // Any exception from the gateway call is caught and dropped. A non-SUCCESS returnCode
            // also ends the flow without any message.
            runCatching {
                val returnData =
                    AppStore.apiGateway.getMhtOrderNo(userId.toString(), currentProduct.id.toString(), payWay, o_2.a().a)
                if (returnData?.returnCode == "SUCCESS") {
                    // If md5Str is null, toString stores the string "null" as the order.
                    order = returnData.data?.md5Str.toString()
                    doPay()
                }
            }
        }
    }

}
