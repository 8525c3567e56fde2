/*
 * Shows a web page in a NiceWebView, with the URL and title read from the intent extras that
 * start() sets. initView wires the close button, the title and a client that routes links, then
 * initData loads the URL. Links containing certain app scheme substrings go to the system through
 * ACTION_VIEW, and all other links load in the same view. Back walks the web history before
 * closing, and the view is released in onDestroy.
 */
package com.solnevik.bdlockscreen.pages.mine.web

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.databinding.WebActivityBinding
import com.solnevik.bdlockscreen.ext.singleClick

class WebActivity : BaseActivity() {
    private val binding: WebActivityBinding by lazy {
        WebActivityBinding.inflate(LayoutInflater.from(this))
    }

    private val mUrl: String? by lazy {
        intent.getStringExtra(EXTRA_URL)
    }

    private val mTitle: String? by lazy {
        intent.getStringExtra(EXTRA_TITLE)
    }

    override fun bindingRoot(): View {
        return binding.root
    }

    companion object {
        private const val EXTRA_URL = "extra_url"
        private const val EXTRA_TITLE = "extra_title"

        /**
         * The title defaults to an empty string, so the title bar shows blank text when none is
         * given.
         */
        fun start(context: Context, url: String, title: String = "") {
            val intent = Intent(context, WebActivity::class.java).apply {
                putExtra(EXTRA_URL, url)
                putExtra(EXTRA_TITLE, title)
            }
            context.startActivity(intent)
        }
    }

    private val mWebView by lazy {
        NiceWebView(this)
    }

    override fun initView() {
        binding.close.singleClick {
            finish()
        }
        binding.title.text = mTitle
        mWebView.setWebViewClient(mWebClient)
        mWebView.addTo(binding.webContainer)
    }
    /**
     * This is a property initializer, so it runs at construction, before initView calls
     * setWebViewClient, and the client is never null there.
     */
    private val mWebClient = object : NiceWebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {

            // A null or empty URL is left to the base client's default handling.
            if (url.isNullOrEmpty()) {
                return super.shouldOverrideUrlLoading(view, url)
            }
            // App schemes are handed to the system instead of the WebView
            if (url.contains("sinaweibo") || url.contains("weixin")||url.contains("xhs")) {
                openApp(url)
                return true
            }
            // Loading the URL here and returning true keeps every other navigation inside this
            // view.
            view.loadUrl(url);
            return true
        }

        override fun shouldOverrideUrlLoading(
            view: WebView,
            request: WebResourceRequest
        ): Boolean {
            // This overload adds nothing. The scheme routing above lives only in the string-URL
            // overload.
            return super.shouldOverrideUrlLoading(view, request)
        }

    }

    private fun openApp(url: String) {
        // Any exception, such as no installed app handling the scheme, is caught and printed, and
        // the page stays as it was.
        try {
            val uri = Uri.parse(url)
            val intent = Intent(Intent.ACTION_VIEW, uri)
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun initData() {
        // With no URL the view stays blank; only the title and close button work.
        if (mUrl.isNullOrEmpty()) return
        mWebView.loadUrl(mUrl!!)
    }

    override fun onBackPressed() {
        // Back steps through the page history first. Only when there is none does it close the
        // activity.
        if (mWebView.canGoBack()) {
            mWebView.goBack()
            return
        }
        super.onBackPressed()
    }

    override fun onDestroy() {
        // The view is released before super.onDestroy, while the activity is still intact.
        mWebView.release()
        super.onDestroy()
    }
}
