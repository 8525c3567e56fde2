/*
 * Shows a URL from its launch intent in a WebView inside a bottom sheet, with a title above it.
 * start packs the URL and title into extras. initView attaches the WebView and its client, then
 * expands the sheet after layout, and hiding the sheet by drag or the close button finishes the
 * activity. Links in the page load in place, except those naming certain apps, which go to the
 * system as view intents. Back walks the page history before leaving, and onDestroy releases the
 * WebView.
 */
package com.solnevik.bdlockscreen.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView

import androidx.annotation.RequiresApi

import com.gyf.immersionbar.ImmersionBar
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.databinding.ActWebBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.google.android.material.bottomsheet.BottomSheetBehavior

class WebActivity : BaseActivity() {

    private val binding: ActWebBinding by lazy {
        ActWebBinding.inflate(LayoutInflater.from(this))
    }

    private val mUrl: String? by lazy {
        intent.getStringExtra(EXTRA_URL)
    }

    private val mTitle: String? by lazy {
        intent.getStringExtra(EXTRA_TITLE)
    }

    private val mWebView: NiceWebView by lazy {
        NiceWebView(this)
    }

    private val mWebClient = object : NiceWebViewClient() {

        @Deprecated("Deprecated in Java")
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
            // Returning the base result for a null or empty URL leaves the load to the WebView.
            if (url == null || url.isEmpty()) {
                return super.shouldOverrideUrlLoading(view, url)
            }

            // A plain substring test, so any URL containing one of these words anywhere, query
            // included, is sent out as an intent instead of loaded.
            if (url.contains("sinaweibo") || url.contains("weixin") || url.contains("xhs")) {
                openApp(url)
                return true
            }
            view.loadUrl(url)
            return true
        }

        @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
        override fun shouldOverrideUrlLoading(
            view: WebView, request: WebResourceRequest
        ): Boolean {
            // The base class forwards this to the string overload above with the request URL, so
            // the same routing applies here.
            return super.shouldOverrideUrlLoading(view, request)
        }
    }

    private lateinit var behavior: BottomSheetBehavior<*>

    override fun bindingRoot(): View {
        return binding.root
    }

    private fun openApp(url: String) {
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        }catch (ex:Exception){
            ex.printStackTrace()
        }
    }

    override fun initData() {
        if (mUrl.isNullOrEmpty()) {
            return
        }
        mWebView.loadUrl(mUrl!!)
        ImmersionBar.with(this).apply {
            init()
        }
    }

    override fun initView() {
        binding.close.singleClick {
            behavior.state = BottomSheetBehavior.STATE_HIDDEN
        }
        binding.title.text = mTitle

        mWebView.apply {
            webViewClient = mWebClient
        }.addTo(binding.webContainer)

        behavior = BottomSheetBehavior.from(binding.behaviorContainer)

        // Posted so the state change runs after the sheet has been laid out.
        binding.root.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

        behavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    finish()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })
    }

    override fun onBackPressed() {
        if (mWebView.canGoBack()) {
            mWebView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        mWebView.release()
        super.onDestroy()
    }

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"
        fun start(context: Context, url: String, title: String? = "") {
            val intent = Intent(context, WebActivity::class.java)
            intent.putExtra(EXTRA_URL, url)
            intent.putExtra(EXTRA_TITLE, title)
            context.startActivity(intent)
        }
    }
}
