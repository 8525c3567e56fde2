/*
 * A WebView subclass that applies a fixed set of settings when it is constructed, with helpers to
 * move it between parents and to tear it down. The companion keeps one shared instance:
 * newInstance creates it on the first call, using the context given then, and returns that same
 * object on every later call. addTo and release both detach the view from its current parent
 * first, because a view can have only one parent.
 */
package com.solnevik.bdlockscreen.pages.mine.web

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

class NiceWebView(context: Context) : WebView(getFixedContext(context)) {

    init {
        initSettings()
    }

    private fun initSettings() {
        with(settings) {
            loadWithOverviewMode = false
            saveFormData = true
            setSupportZoom(true)
            builtInZoomControls = true
            displayZoomControls = false
            setAppCacheEnabled(true)
            cacheMode = WebSettings.LOAD_DEFAULT
            setAppCacheMaxSize(Long.MAX_VALUE)
            useWideViewPort = true
            javaScriptEnabled = true
            domStorageEnabled = true
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            // textZoom 100 and an initial scale of 100 show text and page at unscaled size.
            textZoom = 100
            setInitialScale(100)
            loadsImagesAutomatically = true
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        // 可调试包中开启 WebView 调试模式
        setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
    }

    companion object {
        private var webView: NiceWebView? = null

        @Synchronized
        fun newInstance(context: Context): NiceWebView {
            if (webView == null) {
                synchronized(this) {
                    if (webView == null) {
                        webView = NiceWebView(context)
                    }
                }
            }
            return webView!!
        }

        /**
         * Returns the context unchanged. The constructor passes its context through here before
         * handing it to WebView.
         */
        fun getFixedContext(context: Context): Context {
            return context
        }
    }

    /**
     * 添加到 ViewGroup
     * @param layout ViewGroup 布局
     */
    fun addTo(layout: ViewGroup) {
        if (this.parent != null) {
            (this.parent as? ViewGroup)?.removeView(this)
        }
        layout.addView(this)
    }

    /**
     * 释放资源
     */
    fun release() {
        val parent = this.parent
        parent?.run {
            (parent as ViewGroup).removeView(this@NiceWebView)
        }
        // 停止网页加载、网页历史记录清空、网页当前视图清空、移除子视图、销毁当前 WebView
        stopLoading()
        clearHistory()
        clearView()
        removeAllViews()
        // destroy comes last because the WebView must not be used after it.
        destroy()
    }
}
