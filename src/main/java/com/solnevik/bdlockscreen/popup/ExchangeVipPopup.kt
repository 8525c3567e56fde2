/*
 * A bottom popup that takes a six-character exchange code, verifies it with the server, requests a
 * discounted order, and passes the returned string to the IPayNow payment plugin. Typing goes into
 * one hidden edit field, and its watcher mirrors each character into six display cells. The check
 * button runs checkCode, which calls doVipVoucherPay on success, which in turn calls doPay. The
 * popup registers itself as the plugin's result receiver, so onIpaynowTransResult receives the
 * outcome. inputContent and payWay are the state shared along this path.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.OrderNo
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.ExchangeVipPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pay.IPayNow
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper

/**
 * couponCode is an optional prefilled code. When it is given, onCreate reads characters 0 to 5, so
 * it must have at least six characters.
 */
@SuppressLint("ViewConstructor")
class ExchangeVipPopup(context: Context, private val couponCode: String? = null) :
    BaseBottomPopup(context, false), ReceivePayResult {
    private lateinit var binding: ExchangeVipPopupBinding
    /**
     * The number of display cells, and the exact input length that enables the check button.
     */
    private val maxLength = 6
    /**
     * The code sent to both server calls. It is seeded from couponCode and replaced on every edit
     * of the hidden field.
     */
    var inputContent = ""
    /**
     * The channel passed to the order request: 1 for wxCheck and 2 for aliCheck. It stays 1 until
     * the radio group changes.
     */
    var payWay = 1

    override fun getBindingRoot(): View {
        binding = ExchangeVipPopupBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        couponCode?.apply {
            inputContent = couponCode
        }
        // Falls back to "3.99" when there is no user or no price.
        binding.tvPrice.text = "${UserHelper.user?.exchangeCodePrice?: "3.99"}开通永久会员"
        binding.close.singleClick { dismiss() }
        ClickUtils.expandClickArea(binding.close, SizeUtils.dp2px(5f))
        initCodeBox()
        initPayWay()
        binding.check.singleClick {
            TrackHelper.onEvent("czqljlq.CK")
            checkCode()
        }
        // A prefilled code fills the cells and enables the check button, but the hidden edit field
        // stays empty. The first keystroke then replaces both inputContent and the cells with the
        // field's text.
        couponCode?.apply {
            val cs = couponCode.toCharArray()
            binding.codeBox.code1.text = "${cs[0]}"
            binding.codeBox.code2.text = "${cs[1]}"
            binding.codeBox.code3.text = "${cs[2]}"
            binding.codeBox.code4.text = "${cs[3]}"
            binding.codeBox.code5.text = "${cs[4]}"
            binding.codeBox.code6.text = "${cs[5]}"
            binding.check.isEnabled = true
        }
    }

    private fun initCodeBox() {
        val et = binding.codeBox.edit
        val codeTexts = arrayOf(
            binding.codeBox.code1,
            binding.codeBox.code2,
            binding.codeBox.code3,
            binding.codeBox.code4,
            binding.codeBox.code5,
            binding.codeBox.code6
        )
        et.requestFocus()
        et.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            // Typing "AB12" shows A, B, 1, 2 followed by two blank cells, and leaves the button
            // disabled. The sixth character enables it. If more than six characters are entered,
            // only the first six are shown, inputContent keeps all of them, and the button is
            // disabled.
            override fun afterTextChanged(s: Editable?) {
                inputContent = s.toString()
                val length = inputContent.length
                setCheckEnabled(length == maxLength)
                for (i in 0 until maxLength) {
                    if (i < inputContent.length) {
                        codeTexts[i].text = inputContent[i].toString()
                    } else {
                        codeTexts[i].text = ""
                    }
                }
            }
        })
    }

    private fun initPayWay() {
        binding.payWayGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.wxCheck -> {
                    payWay = 1
                }
                R.id.aliCheck -> {
                    payWay = 2
                }
            }
        }
    }

    private fun checkCode() {
        // Closes the keyboard before the request, so the result toast is not hidden behind it.
        KeyboardUtils.hideSoftInput(binding.codeBox.edit)
        lifecycleScope.launchWhenCreated {
            // Any exception from the request is caught and discarded, so the popup stays as it was
            // and shows no message.
            kotlin.runCatching {
                val response = AppStore.apiGateway.verificationCode(inputContent)
                if (response.returnCode == "SUCCESS") {
                    // The button stays disabled while the order and payment run. Only
                    // onIpaynowTransResult enables it again.
                    setCheckEnabled(false)
                    doVipVoucherPay();
                } else {
                    ToastUtils.showShort(response.msg ?: "兑换码错误，请重试")
                }
            }
        }
    }

    private fun doVipVoucherPay() {
        val userId = UserHelper.user?.id
        lifecycleScope.launchWhenCreated {
            kotlin.runCatching {
                val response: ApiResponse<OrderNo> = AppStore.apiGateway.getMhtOrderNoDiscount(
                    userId.toString(), inputContent, payWay, RomUtils.getRomInfo().name
                )
                // A non-success reply or a missing md5Str ends the coroutine silently, and the
                // check button stays disabled.
                if (response?.returnCode != "SUCCESS") {
                    return@launchWhenCreated
                }
                val md5Str = response.data?.md5Str ?: return@launchWhenCreated
                doPay(md5Str)
            }
        }
    }

    /**
     * If the plugin lookup returns null, the safe-call chain does nothing and no result callback
     * arrives.
     */
    fun doPay(payInfo: String) {
        val plugin = IPayNow.getIpaynowPlugin(context)
        plugin?.setCustomLoading(plugin.defaultLoading)?.setCallResultReceiver(this)?.pay(payInfo)
    }

    override fun onPluginError(error: Throwable?) {}
    /**
     * Every outcome enables the check button again and ends with a toast. For "00", the user
     * refresh runs in its own coroutine while the popup is dismissed at once, without waiting for
     * the refresh.
     */
    override fun onIpaynowTransResult(response: ResponseParams) {
        val sb = StringBuilder("")
        /*
         * 交易状态 00: 成功
         * 01: 失败
         * 02: 取消
         * 03: 未知
         */
        val respCode = response.respCode
        val respMsg = response.respMsg
        setCheckEnabled(true)
        if (respCode != null) {
            when (respCode) {
                "00" -> {
                    sb.append("交易状态:成功")
                    lifecycleScope.launchWhenCreated {
                        runCatching {
                            CommonHelper.checkUser(true)
                        }
                    }
                    dismiss()
                }
                "01" -> {
                    sb.append("交易状态:失败")
                        .append("\n")
                        .append("请检查是否安装该应用")
                }
                "02" -> {
                    sb.append("交易状态:取消")
                }
                "03" -> {
                    sb.append("交易状态:未知")
                        .append("\n")
                        .append("原因:$respMsg")
                }
                else -> {
                    sb.append("respCode=").append(respCode).append("\n").append("respMsg=").append(respMsg)
                }
            }
        } else {
            // Reached only when respCode is null, so the toast shows "respCode=null" together with
            // the message.
            sb.append("respCode=").append(respCode as String?).append("\n").append("respMsg=").append(respMsg)
        }
        Toast.makeText(context, sb, Toast.LENGTH_SHORT).show()
    }

    private fun setCheckEnabled(enable: Boolean) {
        binding.check.isEnabled = enable
        binding.check.alpha = if (enable) 1f else 0.5f
    }
}
