/*
 * Shows a centered tip popup that closes itself 1.5 seconds after it is created and then runs the
 * callback it was given. The delay is a message posted to its own handler.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import com.solnevik.bdlockscreen.databinding.PopSheduleTipBinding
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

class SheduleTipPopup(context: Context,var func:() ->Unit) : BaseCenterPopup(context) {

    private val binding by lazy{
        PopSheduleTipBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    @SuppressLint("HandlerLeak")
    private val handlerShow = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            // Only message 100 is acted on, and onCreate is the only place that posts it. Dismiss
            // therefore always happens before func runs.
            if (msg.what == 100){
                dismiss()
                func.invoke()
            }
        }
    }

    //dialog外层容器add布局
    override fun getBindingRoot() = binding.root

    override fun onCreate() {
        super.onCreate()
        // 1.5 秒后自动关闭并回调
        handlerShow.sendEmptyMessageDelayed(100,1500L)
    }


}
