/*
 * Shows a centered confirm dialog: cancel only dismisses, while OK dismisses and then runs the
 * caller's func. getBindingRoot inflates the layout and assigns mBinding. It must run before
 * onCreate reads the binding, or the lateinit access throws.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.solnevik.bdlockscreen.databinding.PopPrivacyTipsBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

class PrivacyTipsPopup(context: Context,val func:()->Unit) : BaseCenterPopup(context) {

    override fun onCreate() {
        super.onCreate()
        mBinding.run {
            tvCancel.singleClick { dismiss() }
            tvOk.singleClick {
                dismiss()
                func()
            }
        }
    }

    override fun getBindingRoot(): View {
        mBinding = PopPrivacyTipsBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return mBinding.root
    }

    lateinit var mBinding: PopPrivacyTipsBinding


}
