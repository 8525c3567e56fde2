/*
 * Shows a centered announcement popup whose body is a web page. onCreate wires the close button,
 * configures the WebView and loads the page. A WebChromeClient reveals the button once loading
 * completes. onDestroy releases the WebView.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.solnevik.bdlockscreen.databinding.PopAfficheBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

/**
 * 公告弹出框
 */
class AffichePop(context: Context) : BaseCenterPopup(context) {

    val binding: PopAfficheBinding by lazy {
        PopAfficheBinding.inflate(
            LayoutInflater.from(context), centerPopupContainer, false
        )
    }
    private fun initSettings(){
        val settings = binding.mWebView.settings
        settings.javaScriptEnabled = true
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.allowFileAccess=true
        settings.mediaPlaybackRequiresUserGesture=false
    }
    override fun onCreate() {
        super.onCreate()
        binding.tvBtn.singleClick {
            dismiss()
        }
        initSettings()
        // A transparent background lets the popup's own styling show behind the page.
        binding.mWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.mWebView.webChromeClient=object :WebChromeClient(){
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // The button appears only when progress reaches 100, the complete value. post
                // queues the visibility change on the view's message queue.
                if (newProgress==100){
                    binding.tvBtn.post {
                        binding.tvBtn.visible()
                    }
                }
            }
        }
        binding.mWebView.loadUrl("https://app.example/pages/gonggao.html")
    }
    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed after super.onDestroy to free its resources; it must not be
        // used afterwards.
        binding.mWebView.destroy()
    }
    override fun getBindingRoot(): View = binding.root
}
