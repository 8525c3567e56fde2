/*
 * Centered confirmation popup with a message, a confirm button and a cancel button. content and
 * confirmText are copied into the views in onCreate, so they must be set before the popup is
 * created.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.PopRecommendWallTipBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

/**
 * 强提示的弹窗
 */
@SuppressLint("ViewConstructor")
class PopTipComfire(context: Context,
                    var content: String = "",
                    var confirmText: String = "确定",
                    var func: () -> Unit) : BaseCenterPopup(context) {

    /**
     * Inflated against centerPopupContainer but not attached here; getBindingRoot hands the root
     * to the base class.
     */
    private val binding by lazy {
        PopRecommendWallTipBinding.inflate(
            LayoutInflater.from(context), centerPopupContainer, false
        )
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.tvConfirm.text = confirmText
        binding.tvContent.text = content
        binding.tvCancel.singleClick {
            dismiss()
        }
        // Confirm runs the callback before dismissing, while cancel only dismisses without calling
        // func.
        binding.tvConfirm.singleClick {
            func()
            dismiss()
        }
    }
}
