/*
 * Centered confirmation popup that deletes the account on the server and then clears the local
 * login state. Tapping logout shows a loading indicator, then a coroutine in the popup's lifecycle
 * scope looks up the user id and calls the gateway's logout. Only a non-null data field leads to
 * clearing auth, a success toast, a follow-up user check and dismissal. The binding is lazy, so it
 * is inflated on the first getBindingRoot call.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.databinding.LogoutPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.utils.UMHelper
import com.solnevik.wengine.getDp

class LogoutPopup(context: Context) : BaseCenterPopup(context) {

    private val binding by lazy {
        LogoutPopupBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.close.singleClick {
            dismiss()
        }
        ClickUtils.expandClickArea(binding.close, getDp(8))
        binding.close1.singleClick {
            dismiss()
        }
        binding.logout.singleClick {
            PopupUtils.showLoading(context)
            lifecycleScope.launchWhenCreated {
                // Any exception from the user lookup or logout request hides the loading
                // indicator and shows a toast, leaving the popup open.
                runCatching {
                    // Without a user id the coroutine ends after hiding the loader, with no toast
                    // and the popup left open; because runCatching is inline, this return leaves
                    // the whole coroutine.
                    val userId = UserHelper.getUserId() ?: run {
                        PopupUtils.dismissLoading()
                        return@launchWhenCreated
                    }
                    val apiWrapperModel = AppStore.apiGateway.logout(userId)
                    apiWrapperModel.data ?: run {
                        PopupUtils.dismissLoading()
                        return@launchWhenCreated
                    }
                    PopupUtils.dismissLoading()
                    UMHelper.deleteAuth(context)
                    UserHelper.loginOut()
                    ToastUtils.showShort("账号已注销")
                    // This is a separate coroutine with its own runCatching, so a checkUser
                    // failure never reaches the outer onFailure and dismiss does not wait for it.
                    lifecycleScope.launchWhenCreated {
                        runCatching {
                            CommonHelper.checkUser(true)
                        }
                    }
                    dismiss()
                }.onFailure {
                    PopupUtils.dismissLoading()
                    ToastUtils.showShort("注销失败")
                }
            }
        }
    }
}
