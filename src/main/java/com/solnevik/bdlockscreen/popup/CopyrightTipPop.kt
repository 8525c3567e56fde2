package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.PopCopyrightTipBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

/**
 * 版权提示
 */
class CopyrightTipPop(mContext: Context, var themeNickname: String) : BaseCenterPopup(mContext) {
    /**
     * Inflated lazily on whichever of getBindingRoot or onCreate touches it first.
     */
    private val binding by lazy {
        PopCopyrightTipBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvConfirm.singleClick {
            this.dismiss()
        }
        initContent()
    }

    /**
     * Reads themeNickname at call time. This private method is called only from onCreate, so later
     * changes to themeNickname are not shown.
     */
    private fun initContent() {
        val text = "该模板由${themeNickname}上传，版权归原作者所有，如果您发现内容有侵犯您的合法权利，可立即告知我们，并向我们提供截图和您作为权利人的证明文件发送至邮箱support@lockscreen.example，我们将积极处理，但我们不因此对任何人承担任何责任"
        binding.text.text = text
    }

    override fun getBindingRoot(): View =
        binding.root

}
