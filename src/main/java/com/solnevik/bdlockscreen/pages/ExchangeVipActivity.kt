/*
 * Lets a user redeem a six-character exchange code for VIP by paying a fixed price. Typed text
 * goes from a hidden edit field into inputContent and six display boxes, and the check button is
 * enabled only when the code is full length. Checking verifies the code with the server, then
 * requests a payment key for the chosen pay method and passes it to the iPayNow plugin. The
 * plugin's result callback re-enables the button, shows the outcome and refreshes the user on
 * success.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.Toast
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.blankj.utilcode.util.RomUtils
import com.blankj.utilcode.util.SizeUtils
import com.blankj.utilcode.util.ToastUtils
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.ipaynow.plugin.manager.route.dto.ResponseParams
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.ActivityExchangeVipBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pay.IPayNow
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper

class ExchangeVipActivity : BaseVBActivity<ActivityExchangeVipBinding>(), ReceivePayResult {
    companion object {
        /**
         * The code travels in the "data" extra, which initView reads back; the default empty
         * string leaves the boxes blank.
         */
        fun launch(context: Context, exchangeCode: String = "") {
            val intent = Intent(context, ExchangeVipActivity::class.java)
            intent.putExtra("data", exchangeCode)
            context.startActivity(intent)
        }
    }

    /**
     * Shared by the enable check and the box-filling loop, and matches the six boxes.
     */
    private val maxLength = 6
    /**
     * Holds the current code, set from the launch extra and then from every edit; it is what gets
     * verified and sent with the order.
     */
    private var inputContent = ""
    /**
     * Set to 1 for the wxCheck option and 2 for aliCheck, starting at 1, and sent with the order
     * request.
     */
    var payWay = 1

    override fun initView() {
        inputContent = intent.getStringExtra("data") ?: ""
        // Falls back to "3.99" when there is no user or no price.
        binding.tvPrice.text =
            "${UserHelper.user?.exchangeCodePrice ?: "3.99"}开通永久会员"
        binding.close.singleClick { finish() }
        ClickUtils.expandClickArea(binding.close, SizeUtils.dp2px(5f))
        BottomSheetBehavior.from(binding.contentLayout).apply {
            // Expanding is posted so it runs after the sheet has been laid out.
            binding.contentLayout.post {
                state = BottomSheetBehavior.STATE_EXPANDED
            }
            addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    // Dragging the sheet fully away closes the screen instead of leaving an empty
                    // activity.
                    if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                        this@ExchangeVipActivity.finish()
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }

            })
        }
        initCodeBox()
        initPayWay()
        binding.check.singleClick {
            TrackHelper.onEvent("czqljlq.CK")
            checkCode()
        }
        // A preset code is spread one character per box, and the button is enabled without typing.
        // The indexing reads six characters, so a preset code needs at least six.
        if (inputContent.isNotEmpty()) {
            val cs = inputContent.toCharArray()
            binding.codeBox.code1.text = "${cs[0]}"
            binding.codeBox.code2.text = "${cs[1]}"
            binding.codeBox.code3.text = "${cs[2]}"
            binding.codeBox.code4.text = "${cs[3]}"
            binding.codeBox.code5.text = "${cs[4]}"
            binding.codeBox.code6.text = "${cs[5]}"
            binding.check.isEnabled = true
        }
    }

    private fun initPayWay() {
        binding.payWayGroup.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.wxCheck -> {
                    payWay = 1
                }

                R.id.aliCheck -> payWay = 2
            }
        }
    }

    private fun checkCode() {
        KeyboardUtils.hideSoftInput(binding.codeBox.edit)
        // Any exception from the request is caught by runCatching, and no message is shown.
        lifecycleScope.launchWhenCreated {
            runCatching {
                val res = AppStore.apiGateway.verificationCode(inputContent)
                if (res.returnCode == "SUCCESS") {
                    // The button is disabled before ordering so the same code is not submitted
                    // again; onIpaynowTransResult enables it again.
                    setCheckEnabled(false)
                    doVipVoucherPay()
                } else {
                    ToastUtils.showShort(res.msg ?: "兑换码错误，请重试")
                }
            }
        }
    }

    private fun initCodeBox() {
        binding.codeBox.apply {
            val tvLists =
                arrayOf(code1, code2, code3, code4, code5, code6)
            edit.requestFocus()
            edit.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

                }

                // For example, typing "AB" fills code1 with A and code2 with B, clears code3 to
                // code6, and keeps the button disabled because 2 is not 6.
                override fun afterTextChanged(s: Editable?) {
                    inputContent = s.toString()
                    setCheckEnabled(inputContent.length == maxLength)
                    for (i in 0 until maxLength) {
                        if (i < inputContent.length) {
                            tvLists[i].text = "${inputContent[i]}"
                        } else {
                            tvLists[i].text = ""
                        }
                    }
                }

            })
        }
    }

    private fun setCheckEnabled(enabled: Boolean) {
        binding.check.apply {
            isEnabled = enabled
            alpha = if (enabled) 1f else 0.5f
        }
    }

    /**
     * 核销vip兑换券的支付方式
     */
    private fun doVipVoucherPay() {
        val userId = UserHelper.user?.id
        lifecycleScope.launchWhenCreated {
            runCatching {
                val res = AppStore.apiGateway.getMhtOrderNoDiscount(
                    userId.toString(),
                    inputContent,
                    payWay,
                    RomUtils.getRomInfo().name
                )
                // Payment starts only for a success response carrying md5Str; otherwise nothing
                // happens.
                if (res.returnCode == "SUCCESS" && res.data != null && res.data!!.md5Str != null) {
                    doPay(res.data!!.md5Str!!)
                }
            }
        }
    }




    /**
     * If the plugin is null, the chain of safe calls skips payment. Registering this activity as
     * the receiver routes the outcome to onIpaynowTransResult.
     */
    fun doPay(payKey: String) {
        val plugin = IPayNow.getIpaynowPlugin(context)
        plugin?.setCustomLoading(plugin.defaultLoading)
            ?.setCallResultReceiver(this)
            ?.pay(payKey)
    }

    override fun onPluginError(p0: Throwable?) {

    }

    override fun onIpaynowTransResult(responseParams: ResponseParams) {
        val result = StringBuilder()
        // The button is re-enabled for every result so the user can try again.
        setCheckEnabled(true)
        if (null != responseParams.respCode) {
            // The codes 00, 02, 01 and 03 map to success, cancel, failure and unknown, and only 00
            // refreshes the user through CommonHelper.checkUser. A null or other code shows the
            // raw code and message.
            if (responseParams.respCode == "00") {
                result.append("交易状态:成功")
                lifecycleScope.launchWhenCreated {
                    runCatching {
                        CommonHelper.checkUser(true)
                    }
                }
            } else if (responseParams.respCode == "02") {
                result.append("交易状态:取消")
            } else if (responseParams.respCode == "01") {
                result.append("交易状态:失败")
                    .append("\n").append("请检查是否安装该应用")
            } else if (responseParams.respCode == "03") {
                result.append("交易状态:未知").append("\n")
                    .append("原因:${responseParams.respMsg}")
            } else {
                result.append("respCode=").append(responseParams.respCode)
                    .append("\n").append("respMsg=").append(responseParams.respMsg)
            }
        } else {
            result.append("respCode=").append(responseParams.respCode)
                .append("\n").append("respMsg=").append(responseParams.respMsg)
        }

        Toast.makeText(context,result,Toast.LENGTH_SHORT).show()
    }


}
