/*
 * Shows a centered terms-of-service popup. The close button only dismisses it, while the confirm
 * button runs func and then dismisses, so func fires only on confirmation.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.ConstractServiceBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

/**
 *
 * ConstractServicePop 服务条款弹窗
 *
 */
class ConstractServicePop(context: Context,var func:()->Unit) : BaseCenterPopup(context) {

    /**
     * Inflated on first use with centerPopupContainer as parent for layout params only, not
     * attached here; getBindingRoot hands this root to the base popup.
     */
    private val binding by lazy {
        ConstractServiceBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.close.singleClick { dismiss() }
        binding.tvConfirm.singleClick {
            func.invoke()
            dismiss()
        }

    }
}
