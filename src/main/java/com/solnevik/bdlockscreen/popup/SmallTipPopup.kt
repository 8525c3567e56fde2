/*
 * Shows a tip image chosen by type, waits 1.5 seconds, then runs func and dismisses itself.
 * onCreate sets the image and queues a delayed message to handlerShow. When message 100 arrives,
 * the handler calls the callback before dismissing.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.os.Handler
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.PopSmallTipBinding
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

/**
 * Types 0 to 3 each select one image, and any other value leaves the layout's own image untouched.
 */
class SmallTipPopup(context: Context,
                    var type :Int = 0,
                    var func:() ->Unit) : BaseCenterPopup(context) {

    /**
     * Lazy, so the layout is inflated into centerPopupContainer's parameters on first access
     * rather than at construction.
     */
    private val binding: PopSmallTipBinding by lazy {
        PopSmallTipBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        when(type){
            0->{
                binding.img.setImageResource(R.mipmap.icon_recommend_tip)
            }
            1->{
                binding.img.setImageResource(R.mipmap.ic_choose_idol)
            }
            2->{
                binding.img.setImageResource(R.mipmap.ic_idol_head)
            }
            3->{
                binding.img.setImageResource(R.mipmap.icon_tip_shedule)
            }
        }

        // Message 100 delayed by 1500L means the popup closes itself about 1.5 seconds after
        // onCreate.
        handlerShow.sendEmptyMessageDelayed(100,1500L)
    }

    /**
     * The no-argument Handler binds to the Looper of the thread that constructs the popup.
     */
    private val handlerShow: Handler = object : Handler() {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            when (msg.what) {
                100 -> {
                    func()
                    dismiss()
                }
            }
        }
    }
}
