/*
 * Shows a help page in a bottom popup built around a NiceWebView, with its maximum height set to
 * the full screen height. onCreate wires the close button and installs a client that keeps link
 * taps inside the same view. It also installs a chrome client that copies each page title into the
 * header, then loads the fixed URL and adds the view to the container. The back key steps through
 * web history before falling through to the popup's own handling. onDestroy releases the web view
 * before calling super.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.annotation.RequiresApi

import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.databinding.PopupQuestionsBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.web.NiceWebView
import com.solnevik.bdlockscreen.web.NiceWebViewClient

/**
 * 描述：常见问题
 */
class QuestionsPopup(context: Context) : BaseBottomPopup(context, false) {

    private val binding by lazy {
        PopupQuestionsBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }
    private val mUrl = "https://main.lockscreen.example/suoping/jiaocheng.html"

    override fun getBindingRoot(): View {
        return binding.root
    }

    /**
     * Returning the full screen height lets the sheet grow to cover the whole screen.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun onCreate() {
        super.onCreate()
        binding.close.singleClick {
            dismiss()
        }
        mWebView.webViewClient = mWebClient
        mWebView.webChromeClient = object : WebChromeClient() {
            override fun onReceivedTitle(view: WebView?, title: String?) {
                super.onReceivedTitle(view, title)
                binding.tvTitle.text = title
            }
        }
        // Overview mode zooms a page out so that its content width fits the view.
        mWebView.settings.loadWithOverviewMode = true
        mWebView.loadUrl(mUrl)
        mWebView.addTo(binding.webContainer)
    }

    /**
     * The web view is released before the base popup's teardown runs.
     */
    override fun onDestroy() {
        mWebView.release()
        super.onDestroy()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Returning true after goBack consumes the key. Only when there is no history does the key
        // reach super.onKeyDown.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView.canGoBack()) {
            mWebView.goBack()
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Built with the application context rather than the popup's context. It is created on first
     * use in onCreate.
     */
    private val mWebView: NiceWebView by lazy {
        NiceWebView(context.applicationContext)
    }

    private val mWebClient = object : NiceWebViewClient() {
        // Non-empty URLs load in this same view and return true to claim the navigation. A null or
        // empty URL is passed to the superclass.
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            if (url.isNullOrEmpty()) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            // 在当前 WebView 中打开链接
            view.loadUrl(url)
            return true
        }

        // The request-based overload makes no choice of its own and defers entirely to
        // NiceWebViewClient.
        @RequiresApi(21)
        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

}
