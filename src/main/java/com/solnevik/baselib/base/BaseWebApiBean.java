/*
 * Response bean that counts as a success when returncode is "SUCCESS", and whose message falls
 * back to a text built from that code. @Keep keeps its field names through code shrinking.
 */
package com.solnevik.baselib.base;

import android.text.TextUtils;

import androidx.annotation.Keep;

@Keep
public class BaseWebApiBean implements BaseAPIBean {
    // 错误
    public String errormsg;
    public String returncode;

    public BaseWebApiBean() {
    }

    /**
     * 构建一个成功的ErrorItem
     */
    public static BaseWebApiBean newSucceedItem() {
        BaseWebApiBean errorItem = new BaseWebApiBean();
        errorItem.returncode = "SUCCESS";
        return errorItem;
    }


    /**
     * 获取错误信息
     */
    public String getErrorMessage() {
        if (TextUtils.isEmpty(errormsg)) {
            // The fallback is stored back in errormsg. For example, returncode "E1" with no
            // message yields "请求失败，错误代码：E1" on this call and on every later call.
            errormsg = "请求失败，错误代码：" + this.returncode;
        }
        return errormsg;
    }

    @Override
    public String getMessage() {
        return getErrorMessage();
    }

    @Override
    public boolean isSucceed() {
        return "SUCCESS".equals(this.returncode);
    }
}
