/*
 * A bottom popup that takes a six-character redemption code, verifies it with the server, then
 * requests a discounted order number and hands it to the IPayNow payment plugin. Text typed into
 * the edit field becomes inputContent, which is copied into six display cells and enables the
 * check button only at full length. After a successful verification the button is disabled and
 * doVipVoucherPay runs, and the order number it gets is passed to doPay. The plugin reports back
 * through onIpaynowTransResult because the popup registers itself as the result receiver.
 */
package com.solnevik.bdlockscreen.pages.mine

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
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.OrderNo
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.ExchangeVipPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pay.IPayNow
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.launch

class ExchangeVipPopup(context: Context) : BaseBottomPopup(context), ReceivePayResult {

    private lateinit var binding: ExchangeVipPopupBinding
    /**
     * Sets both how many display cells are filled and the exact input length that enables the
     * check button, so it must match the six cells in initCodeBox.
     */
    private val maxLength = 6
    var inputContent = ""
    /**
     * Sent with the order request: 1 when wxCheck is chosen, 2 for aliCheck, and it stays 1 if the
     * radio group never changes.
     */
    var payWay = 1

    override fun getBindingRoot(): View {
        binding = ExchangeVipPopupBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()

        binding.close.singleClick { dismiss() }
        ClickUtils.expandClickArea(binding.close, SizeUtils.dp2px(5f))
        initCodeBox()
        initPayWay()

        binding.check.singleClick {
            checkCode()
        }
    }

    private fun checkCode(){
        KeyboardUtils.hideSoftInput(binding.codeBox.edit)
        lifecycleScope.launch {
            try{
                // A null response ends the coroutine with no toast.
                val res = AppStore.apiGateway.verificationCode(inputContent)?:return@launch

                if(res.returnCode == "SUCCESS"){
                    ToastUtils.showShort("领取成功~")

                    //接口请求成功后，不可点击领取按钮
                    setCheckEnabled(false)
                    // The order request reads inputContent and payWay as they are when it runs.
                    doVipVoucherPay()
                }else{
                    ToastUtils.showShort("兑换码错误，请重试")
                }
            }catch (it:Throwable){
                // errors are ignored
            }
        }
    }

    fun doPay(orderNo: String?) {
        // Each call is a safe call, so if getIpaynowPlugin returns null no payment starts.
        // setCallResultReceiver(this) routes the outcome to onIpaynowTransResult.
        IPayNow.getIpaynowPlugin(context)
            ?.setCustomLoading(IPayNow.getDefaultLoading())
            ?.setCallResultReceiver(this)
            ?.pay(orderNo)
    }
    override fun onIpaynowTransResult(responseParams: ResponseParams) {
        val respCode=responseParams.respCode
        val respMsg=responseParams.respMsg
        val sb = StringBuilder()
        // Only "00" refreshes the user and closes the popup. Every other code just shows a toast
        // and leaves the popup open.
        when (respCode) {
            "00" -> {
                sb.append("交易状态:成功")

                lifecycleScope.launch {
                    try {
                        //支付完成后校验用户数据
                        CommonHelper.checkUser(true)
                    } catch (it: Throwable) {
                        // errors are ignored
                    }
                }

                // Runs straight away, without waiting for the checkUser coroutine launched above.
                dismiss()
            }
            "01" -> sb.append("交易状态:失败").append("\n").append("请检查是否安装该应用")
            "03" -> {
                sb.append("交易状态:未知")
                sb.append("\n")
                sb.append("原因:$respMsg")
            }
            "02" -> sb.append("交易状态:取消")
            else -> {
                // Unrecognised codes are shown raw, for example "respCode=99" on one line and
                // "respMsg=…" on the next.
                sb.append("respCode=").append(respCode).append("\n").append("respMsg=")
                    .append(respMsg)
            }
        }
        Toast.makeText(context, sb, Toast.LENGTH_SHORT).show()
    }

    private fun initCodeBox(){
         val codeBox = binding.codeBox

        val codeTexts = arrayOf(codeBox.code1,codeBox.code2,codeBox.code3,codeBox.code4,codeBox.code5,codeBox.code6)
        codeBox.edit.requestFocus()
        codeBox.edit.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                inputContent = s.toString()
                // For example, with five characters the button stays disabled, and typing the
                // sixth enables it.
                setCheckEnabled(inputContent.length==maxLength)

                // For example, input "AB12" fills cells 0 to 3 with A, B, 1 and 2 and clears cells
                // 4 and 5, so deleting a character also blanks its cell.
                repeat(maxLength){
                    if(it < inputContent.length){
                        codeTexts[it].text = inputContent[it].toString()
                    }else{
                        codeTexts[it].text = ""
                    }
                }
            }

        })
    }

    private fun initPayWay(){
        binding.payWayGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.wxCheck -> payWay = 1
                R.id.aliCheck -> payWay = 2
            }
        }
    }

    private fun setCheckEnabled(enabled:Boolean){
        binding.check.isEnabled = enabled
        // A disabled button is drawn at half opacity.
        binding.check.alpha = if(enabled) 1f else 0.5f
    }
/** 兑换码兑换会员 **/
    private fun doVipVoucherPay(){
        val userId = UserHelper.user?.id

        lifecycleScope.launch {
            try {
                val res = AppStore.apiGateway.getMhtOrderNoDiscount(userId.toString(),inputContent,payWay,RomUtils.getRomInfo().name)

                if (res?.returnCode == "SUCCESS") {
                    // If data is not an OrderNo or md5Str is null, the coroutine ends and no
                    // payment starts.
                    val orderNo = (res.data as? OrderNo)?.md5Str?: return@launch

                    doPay(orderNo)
                }
            }catch (it:Throwable){
                // errors are ignored
            }
        }
    }
}
