/*
 * Confirms sign-out in a centred popup. On confirm it clears the stored authorisation and user
 * state, tells the caller through exitFunc, and starts a user check in the popup's lifecycle scope
 * before dismissing. The binding is inflated lazily the first time getBindingRoot is called.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.SignOutPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.UMHelper

/**
 * exitFunc takes a Unit argument, so callers invoke it as exitFunc(Unit).
 */
class LoginOutPopup(context: Context, var exitFunc: (v: Unit) -> Unit) :
    BaseCenterPopup(context) {

    override fun getBindingRoot(): View = binding.root
    private val binding by lazy {
        SignOutPopupBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
    }

    override fun onCreate() {
        super.onCreate()
        binding.close.singleClick {
            dismiss()
        }

        binding.textCommit.singleClick {
            // Authorisation is removed before the user state is cleared and before exitFunc runs.
            // This way the caller's callback sees an already logged-out session.
            UMHelper.deleteAuth(context)
            ToastUtils.showShort("已退出登录")
            UserHelper.loginOut()
            exitFunc(Unit)
            // The coroutine starts once the lifecycle is at least CREATED. runCatching swallows
            // any error from checkUser, so the popup still dismisses normally.
            lifecycleScope.launchWhenCreated {
                runCatching {
                    CommonHelper.checkUser(true)
                }
            }
            dismiss()
        }
    }
}
