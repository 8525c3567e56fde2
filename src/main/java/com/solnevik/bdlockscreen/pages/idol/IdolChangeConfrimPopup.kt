/*
 * Shows a centered confirmation dialog whose message and two button labels can be overridden;
 * empty arguments keep the layout's own text. Cancel only dismisses, while confirm runs func and
 * then dismisses.
 */
package com.solnevik.bdlockscreen.pages.idol

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.solnevik.bdlockscreen.databinding.PopChangeIdolConfrimBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

class IdolChangeConfrimPopup(
    context: Context,
    var content: String = "",
    var cacelTv: String = "",
    var comfimTv: String = "",
    var func: () -> Unit
) : BaseCenterPopup(context) {

    /**
     * Inflated lazily on first access, so getBindingRoot and onCreate share one binding instance.
     */
    private val binding: PopChangeIdolConfrimBinding by lazy {
        PopChangeIdolConfrimBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            // The qualified this is needed because the binding's content view shadows the
            // constructor property of the same name.
            if (!TextUtils.isEmpty(this@IdolChangeConfrimPopup.content)) {
                this.content.setText(this@IdolChangeConfrimPopup.content)
            }
            if (!TextUtils.isEmpty(cacelTv)) {
                tvCancel.setText(cacelTv)
            }
            if (!TextUtils.isEmpty(comfimTv)) {
                tvConfirm.setText(comfimTv)
            }
            tvCancel.singleClick {
                dismiss()
            }
            tvConfirm.singleClick {
                // func runs before dismiss, so in the delete flow the outer sheet closes before
                // this dialog does.
                func()
                dismiss()
            }
        }
    }
}
