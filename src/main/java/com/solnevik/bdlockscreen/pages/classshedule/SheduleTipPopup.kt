/*
 * Shows a centered tip popup that closes itself after a fixed delay and then runs the given
 * callback; onCreate posts the delayed message that the handler reacts to.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View

import com.solnevik.bdlockscreen.databinding.PopSheduleTipBinding
import com.solnevik.bdlockscreen.popup.BaseCenterPopup

class SheduleTipPopup(context: Context, var func: () -> Unit) : BaseCenterPopup(context) {

    private val binding by lazy {
        PopSheduleTipBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    // Closes the tip and runs the callback once message 100 arrives
    private val handlerShow = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            if (msg.what == 100) {
                dismiss()
                this@SheduleTipPopup.func()
            }
        }
    }


    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        // The 1500 ms delay keeps the tip visible for 1.5 seconds, and the message code 100 must
        // match the value checked in handleMessage.
        handlerShow.sendEmptyMessageDelayed(100,1500)
    }


}
