/*
 * An XPopup loading dialog with a spinning icon, the same as LoadingPopup but without the
 * swappable text image. onCreate binds to the content view XPopup inflated from getImplLayoutId.
 * onShow starts the rotation and onDismiss cancels it.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.animation.AnimationUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.PopupLoading2Binding

class LoadingPopup2(context: Context) : CenterPopupView(context) {

    /**
     * The binding is nullable instead of lateinit, so the show and dismiss hooks do nothing rather
     * than throw if they run before onCreate.
     */
    private var binding: PopupLoading2Binding? = null

    override fun getImplLayoutId(): Int = R.layout.popup_loading2

    override fun onCreate() {
        binding = PopupLoading2Binding.bind(contentView)
    }

    override fun onDismiss() {
        binding?.ivLoad?.animation?.cancel()
    }

    override fun onShow() {
        binding?.ivLoad?.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_anim))
    }

    companion object {
        fun show(
            context: Context,
            dismissOnBackPressed: Boolean = false,
            dismissOnTouchOutside: Boolean = false
        ): LoadingPopup2 {
            val info = PopupInfo()
            // With the defaults, neither back press nor an outside touch closes the popup.
            info.isDismissOnBackPressed = dismissOnBackPressed
            info.isDismissOnTouchOutside = dismissOnTouchOutside
            val popup: BasePopupView = LoadingPopup2(context)
            popup.popupInfo = info
            // The cast matches the concrete type created above, since show returns BasePopupView.
            return popup.show() as LoadingPopup2
        }
    }
}
