/*
 * Shows a centre popup with one button. Pressing the button logs a tracking event and opens either
 * LoginPopup or VipPopup, then closes this dialog. When the dialog is dismissed, the
 * DismissDelegate passed in by the caller is told.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import aa.b_2
import com.blankj.utilcode.util.o_2
import com.solnevik.bdlockscreen.databinding.VipDialogBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.login.LoginPopup
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.PopupUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.UserHelper

@SuppressLint("ViewConstructor")
class VipDialog(context: Context, private val delegate: DismissDelegate) : BaseCenterPopup(context) {
    /**
     * The layout is inflated against centerPopupContainer but not attached, so the base popup can
     * attach the root it gets from getBindingRoot.
     */
    private val binding: VipDialogBinding by lazy {
        VipDialogBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.toVip.singleClick {
            TrackHelper.onEvent("VIPzx.CK")
            // LoginPopup opens only when o_2.d() is true and the user is not logged in. In every
            // other case, including a logged-in user, VipPopup opens instead.
            if (o_2.d() && UserHelper.isNotLogin()) {
                PopupUtils.showPopup(LoginPopup(context), b_2.TranslateAlphaFromBottom)
            } else {
                PopupUtils.showPopup(VipPopup(context))
            }
            // The next popup is requested before this dialog closes, so the change happens in one
            // tap.
            dismiss()
        }

    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after super.onDismiss, so the caller's handler sees the base popup's own dismissal
        // work already done.
        delegate.onDismiss()
    }


    interface DismissDelegate {
        fun onDismiss()
    }

}
