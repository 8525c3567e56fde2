/*
 * Shows the page at the given url in a bottom popup whose sheet opens fully expanded. onCreate
 * sets up the WebView, loads the url, wires the close button and makes hiding the sheet dismiss
 * the popup. onDestroy destroys the WebView before the base teardown runs.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.databinding.PopupQuestions2Binding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.google.android.material.bottomsheet.BottomSheetBehavior

class QuestionsPopup2(context: Context, val url: String) : BaseBottomPopup(context,
    false) {
    private lateinit var behavior: BottomSheetBehavior<*>
    /**
     * Inflated on first use; bottomPopupContainer only supplies layout params, because
     * attachToRoot is false.
     */
    private val binding: PopupQuestions2Binding by lazy {
        PopupQuestions2Binding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer, false
        )
    }
    /**
     * Lets the page run scripts, use DOM storage and read files, fit its wide viewport to the view
     * width, and play media without a tap.
     */
    private fun initSettings(){
        val webSettings = binding.mWebView.settings
        webSettings.javaScriptEnabled = true
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true
        webSettings.domStorageEnabled = true
        webSettings.allowFileAccess = true
        webSettings.mediaPlaybackRequiresUserGesture = false
    }

    override fun onCreate() {
        super.onCreate()
        initSettings()
        // Clears both the colour and any background drawable's alpha so the popup behind shows
        // through the page.
        binding.mWebView.setBackgroundColor(Color.TRANSPARENT)
        binding.mWebView.background?.alpha = 0
        binding.mWebView.loadUrl(url)
        binding.close.singleClick {
            dismiss()
        }
        // behaviorContainer's layout params must hold a BottomSheetBehavior, otherwise from()
        // throws IllegalArgumentException.
        behavior = BottomSheetBehavior.from(binding.behaviorContainer)
        // Expand the sheet once the root view has been laid out
        binding.root.post {
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Swiping the sheet down to hidden dismisses the whole popup, the same as the close
        // button.
        behavior.addBottomSheetCallback(object: BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {
                if (newState == BottomSheetBehavior.STATE_HIDDEN) {
                    this@QuestionsPopup2.dismiss()
                }
            }

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
            }
        })
    }

    override fun onDestroy() {
        binding.mWebView.destroy()
        super.onDestroy()
    }
    override fun getBindingRoot(): View {
        return binding.root
    }
    /**
     * Caps the popup at the full screen height so the expanded sheet can fill the screen.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }
}
