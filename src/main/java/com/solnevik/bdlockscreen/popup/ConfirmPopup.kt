/*
 * Two-button popup: confirm runs predicate and then closes, while cancel only closes. The three
 * texts are copied into the views once, in onCreate, so changing content afterwards does not
 * update the shown text.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.PopRecommendWallTipBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

/**
 * 有两个按钮的弹窗
 */
class ConfirmPopup(
    context: Context,
    var content: String = "",
    private val confirmText: String = "确定",
    private val cancelText: String = "取消",
    var predicate: () -> Unit
) : BaseCenterPopup(context) {

    /**
     * Inflated lazily on first access, by getBindingRoot or onCreate, whichever comes first; the
     * one instance is then reused.
     */
    private val binding by lazy {
        PopRecommendWallTipBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View =
        binding.root

    override fun onCreate() {
        binding.apply {
            tvConfirm.text = confirmText
            tvContent.text = content
            tvCancel.text = cancelText

            tvCancel.singleClick {
                dismiss()
            }
            tvConfirm.singleClick {
                // predicate runs before dismiss, so if it throws, the popup stays open.
                predicate.invoke()
                dismiss()
            }
        }
    }
}
