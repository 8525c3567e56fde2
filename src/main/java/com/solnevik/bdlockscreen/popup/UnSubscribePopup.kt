/*
 * Asks the user to confirm account cancellation in a centered popup, where either close control
 * simply dismisses it. Confirming shows a loading indicator and, in a coroutine on the popup's
 * lifecycle scope, sends the current user id to the logout endpoint. A response with non-null data
 * clears the auth, ends the local login, shows a toast, calls unSubscribeFunc, starts a separate
 * user recheck and dismisses the popup.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.SubscribePopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.UMHelper
import com.solnevik.wengine.getDp

class UnSubscribePopup(context: Context, var unSubscribeFunc: (Unit) -> Unit) : BaseCenterPopup(context) {
    private val binding: SubscribePopupBinding by lazy {
        SubscribePopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View = binding.root

    override fun onCreate() {
        super.onCreate()
        binding.run {
            close.singleClick {
                dismiss()
            }
            // Enlarges the touch area of the close control by 8 dp on each side.
            com.blankj.utilcode.util.ClickUtils.expandClickArea(binding.close, getDp(8))
            close1.singleClick {
                dismiss()
            }
            logout.singleClick {
                PopupUtils.showLoading(context)
                lifecycleScope.launchWhenCreated {
                    // Failures are swallowed; the popup simply stays open
                    runCatching {
                        // With no stored user id the block returns early, so nothing is cleared
                        // and the popup stays open.
                        val userId = UserHelper.userId ?: return@runCatching
                        val response = AppStore.apiGateway.logout(
                            userId
                        )
                        if (response.data != null) {
                            PopupUtils.dismissLoading()
                            UMHelper.deleteAuth(context)
                            UserHelper.loginOut()
                            ToastUtils.showShort("账号已注销")
                            unSubscribeFunc.invoke(Unit)
                            // Launched separately and wrapped in its own runCatching, so an
                            // exception from the user check cannot reach the outer block after
                            // logout has already been applied.
                            lifecycleScope.launchWhenCreated {
                                runCatching {
                                    CommonHelper.checkUser(true)
                                }
                            }
                            dismiss()
                        }

                    }
                    // Runs on every path, including a missing user id, null data or an exception,
                    // so the loading indicator always closes; after success it is called a second
                    // time.
                    PopupUtils.dismissLoading()
                }
            }
        }
    }
}
