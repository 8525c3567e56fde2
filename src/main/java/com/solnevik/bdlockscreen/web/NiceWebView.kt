/*
 * A WebView that configures itself on construction and can be moved between containers or torn
 * down. The init block turns on JavaScript, DOM storage and pinch zoom without on-screen controls,
 * and fixes text and initial scale at 100 percent. It enables remote debugging only in debuggable
 * builds. addTo attaches the view, release destroys it, and the companion keeps one shared
 * instance made on first request.
 */
package com.solnevik.bdlockscreen.web

import android.content.Context
import android.content.pm.ApplicationInfo
import android.view.MotionEvent
import android.view.ViewGroup
import android.webkit.WebSettings
import android.webkit.WebView

class NiceWebView(context: Context) : WebView(getFixedContext(context)) {

    init {
        initSettings()
    }

    private fun initSettings() {
        settings.apply {
            loadWithOverviewMode = false

            // 表单保存 开启
            saveFormData = true

            // 支持缩放 开启
            setSupportZoom(true)
            setBuiltInZoomControls(true)
            // 隐藏原生的缩放控件
            displayZoomControls = false

            cacheMode = WebSettings.LOAD_DEFAULT
            useWideViewPort = true

            javaScriptEnabled = true
            domStorageEnabled = true

            // 支持内容重新布局
            layoutAlgorithm = WebSettings.LayoutAlgorithm.NARROW_COLUMNS
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            // Fixed at 100 so the system font size setting does not rescale page text.
            textZoom = 100
        }

        setInitialScale(100)
        settings.loadsImagesAutomatically = true

        // 调试版本启用 Web 内容调试
        setWebContentsDebuggingEnabled(
            (context.applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0
        )
    }

    fun addTo(layout: ViewGroup) {
        // A view can have only one parent, so it is detached before being added.
        parent?.also {
            (it as ViewGroup).removeView(this)
        }
        layout.addView(this)
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // While the page can still scroll up, it takes the gesture and stops ancestors from
        // intercepting; at the top the normal decision applies.
        return if (canScrollVertically(-1)) {
            super.onInterceptTouchEvent(ev)
            parent.requestDisallowInterceptTouchEvent(true)
            true
        } else {
            super.onInterceptTouchEvent(ev)
        }
    }

    fun release() {
        (parent as ViewGroup?)?.removeView(this)
        stopLoading()
        clearHistory()
        clearView()
        removeAllViews()
        destroy()
    }

    companion object {
        private var webView: NiceWebView? = null

        /**
         * Every call after the first returns the same view, built with the first caller's context.
         */
        fun newInstance(context: Context): NiceWebView {
            return synchronized(this) {
                if (webView == null) {
                    webView = synchronized(this) {
                        NiceWebView(context)
                    }
                }
                webView!!
            }
        }

        fun getFixedContext(context: Context): Context {
            return context
        }
    }
}
