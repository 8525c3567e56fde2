package com.solnevik.bdlockscreen.pages.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.databinding.SignOutPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.CommonHelper
import com.solnevik.bdlockscreen.utils.UMHelper
import com.solnevik.bdlockscreen.utils.UserHelper

class SignOutPopup(context: Context) : BaseCenterPopup(context) {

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
            ToastUtils.d("已退出登录")
            UserHelper.loginOut()
            z2.a_2.s(this).b {
                runCatching {
                    CommonHelper.checkUser(true)
                }
            }
            dismiss()
        }
    }
}
