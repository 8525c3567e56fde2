/*
 * Shows a bottom sheet about the author. Its layout is inflated on first use, handed to the base
 * popup through getBindingRoot, and closed through its close control.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.databinding.PopupAboutAuthorBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

/**
 * 关于作者弹窗
 */
class AboutAuthorPopup(context: Context) : BaseBottomPopup(context, false) {

    /**
     * Inflated against the base container with attach set to false, so the parent only supplies
     * layout params.
     */
    private val binding by lazy {
        PopupAboutAuthorBinding.inflate(
            LayoutInflater.from(context), bottomPopupContainer, false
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
    }

    /**
     * Lets the sheet grow to the full screen height.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }
}
