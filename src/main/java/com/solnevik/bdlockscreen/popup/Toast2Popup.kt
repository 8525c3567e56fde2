/*
 * Center popup that shows an image with an optional title and subtitle as a short, self-closing
 * notice. The companion show() builds the popup, turns off user dismissal, shows it and schedules
 * its dismissal.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.solnevik.bdlockscreen.databinding.Toast2PopupBinding
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.lxj.xpopup.core.PopupInfo

@SuppressLint("ViewConstructor")
class Toast2Popup(
    context: Context,
    private val resId: Int,
    private val title: String? = null,
    private val subTitle: String? = null
) : BaseCenterPopup(context) {

    /**
     * Inflated lazily against centerPopupContainer without attaching, on first access from
     * onCreate or getBindingRoot.
     */
    private val binding: Toast2PopupBinding by lazy {
        Toast2PopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivSrc.setImageResource(resId)
        // A null title or subtitle leaves that TextView empty.
        binding.tvTitle.text = title
        binding.tvSubtitle.text = subTitle
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    companion object {
        /**
         * 显示弹窗
         */
        fun show(
            context: Context,
            resId: Int,
            title: String? = null,
            subTitle: String? = null
        ) {
            val info = PopupInfo()
            // With back press and outside taps both disabled, the user cannot close it;
            // delayDismiss below closes it after 1500 ms.
            info.isDismissOnBackPressed = false
            info.isDismissOnTouchOutside = false
            val popup: BasePopupView = Toast2Popup(context, resId, title, subTitle)
            popup.popupInfo = info
            popup.show().delayDismiss(1500L)
        }
    }
}
