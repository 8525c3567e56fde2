/*
 * Shows a bottom popup with a title bar, a close button and an embedded web page. Callers set mUrl
 * and mTitle before showing it. onCreate wires the close button, installs mWebClient on the lazily
 * built web view and attaches it to the layout container. beforeShow runs on each show, so it
 * reapplies the title and loads the URL. Links whose text matches certain app markers go to the
 * system through an ACTION_VIEW intent, and onDestroy releases the web view.
 */
package com.solnevik.bdlockscreen.popup

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView

import com.solnevik.bdlockscreen.databinding.PopupAgreementBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.web.NiceWebView
import com.solnevik.bdlockscreen.web.NiceWebViewClient

class AgreementPop(var act: Activity) : BaseBottomPopup(act) {
    var mUrl: String = ""
    var mTitle: String = ""

    private val binding: PopupAgreementBinding by lazy {
        PopupAgreementBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    private val mWebView: NiceWebView by lazy { NiceWebView(context) }

    /**
     * Runs on every show, so title or URL changes made after creation take effect, and the page
     * reloads each time.
     */
    override fun beforeShow() {
        super.beforeShow()

        binding.tvTitle.text = mTitle;
        initData()
    }

    override fun getBindingRoot(): View = binding.root

    fun initData() {
        // An empty URL leaves whatever page the web view already holds.
        if (mUrl.isEmpty()) return
        mWebView.loadUrl(mUrl)
    }


    override fun onCreate() {
        super.onCreate()

        binding.close.singleClick{
            dismiss()
        }
        binding.tvTitle.text = mTitle;
        // The client is set before the view is attached and before any load, so navigations pass
        // through mWebClient.
        mWebView.webViewClient = mWebClient
        mWebView.addTo(binding.webContainer);
    }

    private val mWebClient = object : NiceWebViewClient() {
        override fun shouldOverrideUrlLoading(
            view: WebView, url: String?
        ): Boolean {
            if (url.isNullOrEmpty()) return super.shouldOverrideUrlLoading(view, url)

            // Links to these apps are handed off to the system instead of the web view
            if(url.contains("sinaweibo") || url.contains("weixin") || url.contains("xhs")){
                openApp(url);
                return true;
            }
            // Other URLs load in the same web view, and returning true marks the navigation as
            // handled here.
            view.loadUrl(url);
            return true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView, request: WebResourceRequest
        ): Boolean {
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    override fun onDestroy() {
        mWebView.release();
        super.onDestroy()
    }

    private fun openApp(openUrl: String) {
        // If no app can handle the URI, startActivity throws; the exception is printed and the tap
        // has no other effect.
        try {
            val uri = Uri.parse(openUrl)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            act.startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
