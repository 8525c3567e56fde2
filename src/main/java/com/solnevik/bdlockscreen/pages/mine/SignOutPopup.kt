/*
 * A centered popup that confirms signing out. The close control only dismisses it. The commit
 * control clears the UMHelper auth, shows a toast, logs the user out through UserHelper, then
 * starts a user re-check on the popup's lifecycleScope and dismisses.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.databinding.SignOutPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import androidx.lifecycle.lifecycleScope
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.utils.UMHelper
import kotlinx.coroutines.launch

class SignOutPopup(context: Context) : BaseCenterPopup(context) {

    /**
     * Inflated lazily against centerPopupContainer but not attached to it (attachToRoot is false);
     * getBindingRoot hands the root to BaseCenterPopup.
     */
    private val binding by lazy {
        SignOutPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View = binding.root

    override fun onCreate() {
        super.onCreate()
        binding.close.singleClick {
            dismiss()
        }
        binding.textCommit.singleClick {
            UMHelper.deleteAuth(context)
            ToastUtils.showShort("已退出登录")
            UserHelper.loginOut()
            lifecycleScope.launch {
                // runCatching catches any exception from checkUser and drops it, so a failed
                // re-check leaves the already-completed local logout in place.
                runCatching {
                    CommonHelper.checkUser(true)
                }
            }
            // dismiss runs straight after launch and does not wait for checkUser to finish.
            dismiss()
        }
    }
}
