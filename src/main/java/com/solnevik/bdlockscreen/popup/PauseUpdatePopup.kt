/*
 * Shows a centered popup with a message and one action button, labelled 暂停 when type is 0 and 继续
 * for any other value. Tapping that button runs the caller's exitFunc and then closes the popup;
 * the close button only dismisses.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.PopupPauseUpdateBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

/**
 * 自定义的中心弹窗
 */
@SuppressLint("ViewConstructor")
class PauseUpdatePopup(context: Context, var content: String, var type: Int, var exitFunc: () -> Unit) :
    BaseCenterPopup(context) {
    /**
     * Inflated lazily into the popup's center container without attaching, so getBindingRoot hands
     * the base popup an unattached root.
     */
    private val binding: PopupPauseUpdateBinding by lazy {
        PopupPauseUpdateBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }
    override fun getBindingRoot(): View = binding.root

    override fun onCreate() {
        super.onCreate()
        binding.tvContent.text = content
        binding.tvPause.text = if(type == 0) "暂停" else "继续"

        // 关闭按钮
        binding.tvClose.singleClick { dismiss() }

        // 暂停/继续
        binding.tvPause.singleClick {
            // The callback runs before dismiss, so the caller acts while the popup is still
            // showing.
            exitFunc()
            dismiss()
        }
    }
}
