/*
 * A bottom popup that also receives payment-result callbacks: onIpaynowTransResult reads respCode,
 * respMsg and errorCode from ResponseParams. It builds a status text and passes it, prefixed with
 * the method name, to ToastUtils.c.
 */
package com.solnevik.bdlockscreen.pages.mine;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.ipaynow.plugin.manager.route.dto.ResponseParams;
import com.ipaynow.plugin.manager.route.impl.ReceivePayResult;
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup;

public class PayPopup extends BaseBottomPopup implements ReceivePayResult {
    public PayPopup(Context context) {
        super(context);
    }

    @Override
    public View getBindingRoot() {
        return null;
    }

    @Override
    public void onIpaynowTransResult(ResponseParams responseParams) {
        String respMsg = responseParams.respMsg;
        String respCode = responseParams.respCode;
        String errorCode = responseParams.errorCode;
        StringBuilder sb = new StringBuilder();

        // A switch on a String throws NullPointerException when respCode is null. Codes 00 to 03
        // map to success, failure, cancel and unknown, and any other code is echoed raw with
        // respMsg.
        switch (respCode) {
            case "00":
                sb.append("交易状态:成功");
                break;
            // Failure and unknown add a line break and respMsg. Only failure includes errorCode,
            // appended with no separator before the reason text.
            case "01":
                sb.append("交易状态:失败");
                sb.append("\n");
                sb.append("错误码:");
                sb.append(errorCode);
                sb.append("原因:" + respMsg);
                break;
            case "02":
                sb.append("交易状态:取消");
                break;
            case "03":
                sb.append("交易状态:未知");
                sb.append("\n");
                sb.append("原因:" + respMsg);
                break;
            default:
                sb.append("respCode=").append(respCode).append("\n").append("respMsg=").append(respMsg);
                break;
        }
        ToastUtils.c("onIpaynowTransResult:" + sb.toString());
    }
}
