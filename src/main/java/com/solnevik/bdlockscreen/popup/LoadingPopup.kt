/*
 * An XPopup loading dialog that spins an icon while it is shown and can swap a text image
 * underneath. XPopup inflates the layout from getImplLayoutId, and onCreate binds to that content
 * view. onShow starts the rotation and onDismiss stops it. The companion show builds the popup
 * with its dismiss flags and returns it typed.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.animation.AnimationUtils
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.CenterPopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.PopupLoadingBinding

class LoadingPopup(context: Context) : CenterPopupView(context) {

    /**
     * This is lateinit, so setImageText and the lifecycle hooks rely on onCreate having run first.
     */
    private lateinit var binding: PopupLoadingBinding

    override fun onDismiss() {
        // Resets the text image to its default, so a popup shown again does not keep a custom
        // image set by setImageText.
        binding.ivLoadTxt.setImageResource(R.mipmap.ic_theme_creat)
        binding.ivLoad.animation?.cancel()
    }

    override fun getImplLayoutId(): Int = R.layout.popup_loading

    override fun onCreate() {
        binding = PopupLoadingBinding.bind(contentView)
    }

    override fun onShow() {
        binding.ivLoad.startAnimation(AnimationUtils.loadAnimation(context, R.anim.rotate_anim))
    }

    fun setImageText(imageRes: Int) {
        binding.ivLoadTxt.setImageResource(imageRes)
    }

    companion object {
        fun show(
            context: Context,
            dismissOnBackPressed: Boolean = false,
            dismissOnTouchOutside: Boolean = false
        ): LoadingPopup {
            val info = PopupInfo()
            // Both flags default to false, so by default only a call to dismiss closes the popup.
            info.isDismissOnBackPressed = dismissOnBackPressed
            info.isDismissOnTouchOutside = dismissOnTouchOutside
            val popup: BasePopupView = LoadingPopup(context)
            popup.popupInfo = info
            // show returns the base type, so it is cast back. The cast holds because the instance
            // was created as a LoadingPopup two lines above.
            return popup.show() as LoadingPopup
        }
    }
}
