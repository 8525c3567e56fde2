/*
 * Shows a centered offer popup with a price, a 30-second countdown and two payment choices, and
 * runs the purchase through the IPayNow plugin. The pay button asks the server for an order
 * number, and doPay hands it to the plugin with this popup as the result receiver.
 * onIpaynowTransResult reports the outcome in a toast and closes the popup on success. Closing by
 * timer, close button or successful payment runs func through onDismiss.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.CountDownTimer
import android.view.LayoutInflater
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.RomUtils
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.bean.PayProduct
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.OrderNo
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.PopLuckPriceBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pay.IPayNow
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.DateUtil
import com.solnevik.bdlockscreen.utils.SpanUtil
import java.text.NumberFormat

class VipLuckCardPop(context: Context, var data: PayProduct?, var func:()->Unit) : BaseCenterPopup(context), ReceivePayResult {

    /**
     * The timer is created in onCreate and cleared in onDestroy. It is nullable so that onShow and
     * onDestroy can skip it when it does not exist.
     */
    private var downTimer : CountDownTimer ?= null

    private val binding by lazy{
        PopLuckPriceBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    //dialog外层容器add布局
    override fun getBindingRoot() = binding.root

    override fun onCreate() {
        super.onCreate()
        //设置价格
        val mFormat = NumberFormat.getInstance()
        // NumberFormat uses the default locale, so 1234.5 may show as "1,234.5". The old price is
        // shown struck through and grey only when it is above zero.
        val formatPrice = mFormat.format(data?.currentPrice)
        val prePrice = mFormat.format(data?.prePrice)
        if (data?.prePrice!! > 0f) {
            SpanUtil.create()
                .addSection("¥$formatPrice")
                .setAbsSize("¥", 18)
                .addSection(" ¥$prePrice")
                .setForeColor("¥$prePrice", context.getColor(R.color.color_999990))
                .setStrikethrough("¥$prePrice")
                .setAbsSize("¥$prePrice", 11)
                .showIn(binding.textPrice)
        } else {
            SpanUtil.create()
                .addSection("¥$formatPrice")
                .setAbsSize("¥", 18)
                .showIn(binding.textPrice)
        }


        // Runs for 30 seconds with a tick about once a second. Each tick rewrites the
        // remaining-time text, and the finish closes the popup.
        downTimer = object : CountDownTimer(30000, 1000){
            override fun onFinish() {
                dismiss()
            }

            @SuppressLint("SetTextI18n")
            override fun onTick(millisUntilFinished: Long) {
                val changeMill = DateUtil.changeMill(millisUntilFinished)
                binding.textTime.text = "$changeMill 后幸运卡将消失"
            }

        }.also {
            it.start()
        }

        binding.ivBtn.singleClick {
            dismiss()
        }

        // The two rows act as a pair of radio buttons: selecting one clears the other, and ivWx
        // starts selected. getOrderNo reads only ivAnt to decide the pay way.
        binding.ivWx.isSelected = true

        binding.llWx.setOnClickListener {
            binding.ivWx.isSelected = true
            binding.ivAnt.isSelected = false
        }

        binding.llAnt.setOnClickListener {
            binding.ivAnt.isSelected = true
            binding.ivWx.isSelected = false
        }

        binding.payBtn.singleClick {
            getOrderNo()
        }
    }

    private fun getOrderNo() {
        val user = UserHelper.getUser()
        val userId = user?.id
        var payWay = 1
        if (binding.ivAnt.isSelected) {
            payWay = 2
        }
        lifecycleScope.launchWhenStarted {
            runCatching {
                val apiGateway = AppStore.apiGateway
                // A null user or product id is sent as the text "null", because toString on a null
                // value returns that.
                val getMhtOrderNo = apiGateway.getMhtOrderNo(
                    userId.toString(),
                    data?.id.toString(),
                    payWay.toInt(),
                    RomUtils.getRomInfo().name
                )
                // Only a SUCCESS return code leads to payment. Any other code, or an exception
                // swallowed by runCatching, ends here with no message, and the popup stays open.
                if (getMhtOrderNo?.returnCode == "SUCCESS") {
                    val orderNo = getMhtOrderNo.data as OrderNo?
                    doPay(orderNo?.md5Str.toString())
                }
            }
        }
    }

    private fun doPay(orderNumber: String?) {
        // If the plugin getter returns null, the safe calls skip the whole chain and no payment
        // starts. Registering this popup makes the plugin report back to onIpaynowTransResult.
        val ipaynowPlugin = IPayNow.getIpaynowPlugin(context)
        val defaultLoading = IPayNow.getDefaultLoading()
        ipaynowPlugin
            ?.setCustomLoading(defaultLoading)
            ?.setCallResultReceiver(this)
            ?.pay(orderNumber)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops pending ticks from writing to the binding after the popup is destroyed.
        downTimer?.cancel()
        downTimer = null
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs on every dismissal, so the callback also fires when the user closes the offer
        // without paying.
        func.invoke()
    }

    /**
     * 支付返回参数
     */
    override fun onIpaynowTransResult(responseParams: ResponseParams) {
        // Every response ends in one toast. Code 00 also refreshes the user in the background and
        // closes the popup; the other codes only describe the result.
        var respCode = responseParams.respCode
        var respMsg: String? = responseParams.respMsg
        val sb = StringBuilder()
        if (null != respCode) {
            when (respCode) {
                "00" -> {
                    sb.append("交易状态:成功")
                    lifecycleScope.launchWhenStarted {
                        runCatching {
                            CommonHelper.checkUser(true)
                        }
                    }
                    dismiss()
                }
                "01" -> {
                    sb.apply {
                        append("交易状态:失败")
                        append("\n")
                        append("请检查是否安装该应用")
                    }
                }
                "02" -> {
                    sb.append("交易状态:取消")
                }
                "03" -> {
                    sb.append("交易状态:未知")
                    sb.append("\n")
                    sb.append("原因:$respMsg")
                }
                else -> {
                    sb.apply {
                        append("respCode=")
                        append(respCode)
                        append("\n")
                        append("respMsg=")
                        append(respMsg)

                    }

                }
            }
        } else {
            // Reached only when respCode is null, so the toast reads "respCode=null" followed by
            // the message.
            sb.apply {
                append("respCode=")
                append(respCode as String?)
                append("\n")
                append("respMsg=")
                append(respMsg)
            }
        }
        Toast.makeText(context, sb, Toast.LENGTH_SHORT).show()

    }

    override fun onShow() {
        super.onShow()
        // Restarts the countdown from its full 30 seconds each time the popup is shown.
        downTimer?.start()
    }
}
