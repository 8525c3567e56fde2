/*
 * Shared helpers for XPopup that build a PopupInfo without status-bar or navigation-bar handling
 * and show a popup. Variants give a plain or animated popup, one that only closes when dismissed
 * in code, a loading spinner and a short timed toast. A single loading popup is held in the
 * companion: showLoading replaces it and dismissLoading closes the latest one.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.LoadingPopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupAnimation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class PopupUtils {

    companion object {

        /**
         * Holds only the most recent spinner, so an earlier one still on screen can no longer be
         * closed by dismissLoading.
         */
        private var loadingView: LoadingPopupView? = null

        fun dismissLoading() {

            loadingView?.dismiss()
        }

        fun showLoading(context: Context?) {
            loadingView = LoadingPopupView(context!!)
            showPopupDisableDismiss(loadingView)
        }

        /**
         * Returns the shown view so callers can keep it and dismiss it later.
         */
        fun showPopup(view: BasePopupView, isDarkTheme: Boolean = false): BasePopupView {
            val popInfo = PopupInfo()
            popInfo.isDarkTheme = isDarkTheme
            popInfo.hasStatusBar = false
            popInfo.hasNavigationBar = false
            view.popupInfo = popInfo
            return view.show()
        }

        /**
         * Always uses the dark theme and applies the given animation.
         */
        fun showPopup(view: BasePopupView, animation: PopupAnimation) {
            val popInfo = PopupInfo()
            popInfo.isDarkTheme = true
            popInfo.hasStatusBar = false
            popInfo.hasNavigationBar = false
            popInfo.popupAnimation = animation
            view.popupInfo = popInfo
            view.show()
        }

        /**
         * Back presses and outside taps are ignored; only a dismiss call closes it.
         */
        fun showPopupDisableDismiss(view: BasePopupView?) {
            val context = view!!.context
            val popInfo = PopupInfo()
            popInfo.isDarkTheme = true
            popInfo.hasStatusBar = false
            popInfo.isDismissOnTouchOutside = false
            popInfo.isDismissOnBackPressed = false
            view.popupInfo = popInfo
            view.show()
        }

        /**
         * Runs on the main thread: the toast shows for 1500 ms, closes, then func runs. If the
         * scope is cancelled during the wait, the toast stays open and func is skipped.
         */
        fun toast(lifecycleScope: CoroutineScope, context: Context, resId: Int, func: (() -> Unit)? = null) {
            lifecycleScope.launch(Dispatchers.Main) {
                val popup = ToastPopup(context, resId)
                showPopup(popup, true)
                delay(1500)
                popup.dismiss()
                func?.invoke()
            }
        }
    }
}
