/*
 * Opens the VIP popup and passes on to an optional callback whether the user is VIP.
 */
package com.solnevik.bdlockscreen.utils

import android.content.Context
import com.solnevik.bdlockscreen.popup.VipNewPopup

class OpenVipFlowHelper constructor(private val context: Context, private val isVipFunc: ((Boolean) -> Unit)? = null) {

    // 展示开会员弹窗
    fun show(from: Int) {
        // The popup's second callback argument is ignored, and only the VIP flag is forwarded.
        VipNewPopup.show(context, from) { isVip, _ ->
            isVipFunc?.invoke(isVip)
        }
    }
}
