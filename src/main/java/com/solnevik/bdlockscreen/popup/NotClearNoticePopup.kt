/*
 * Shows a bottom popup that may use the full screen height and records in SPConfig that the notice
 * was shown. Its button and close icon both dismiss it, and dismissFunc runs on every dismissal.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopupNotClearNoticeBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

class NotClearNoticePopup(
    context: Context,
    private val dismissFunc: (() -> Unit)? = null

) : BaseBottomPopup(context, false) {

    /**
     * Assigned only inside getBindingRoot, so that method must run before onCreate reads binding.
     */
    private lateinit var binding: PopupNotClearNoticeBinding
    override fun getMaxHeight(): Int =
        ScreenUtils.getScreenHeight()

    override fun getBindingRoot(): View =
        PopupNotClearNoticeBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        ).apply {
            binding = this
        }.root

    override fun onCreate() {
        super.onCreate()
        SPConfig.clickNotClearNotice = true
        binding.apply {
            tvBtn.singleClick {
                SPConfig.clickNotClearNotice = true
                dismiss()
            }
            ivClose.singleClick { dismiss() }
        }
    }
    
    /**
     * Runs for every dismissal path, whether from the button or the close icon.
     */
    override fun onDismiss() {
        super.onDismiss()
        dismissFunc?.invoke()
    }
}
