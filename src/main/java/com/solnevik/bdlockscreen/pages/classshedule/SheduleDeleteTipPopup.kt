/*
 * A centered confirmation popup. Cancel only dismisses it, while commit runs func and then
 * dismisses it. Both buttons are wired through singleClick in onCreate.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.PopSheduleDeleteTipBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

class SheduleDeleteTipPopup(context: Context, var func:()->Unit) :
    BaseCenterPopup(context) {

    private val binding by lazy {
        PopSheduleDeleteTipBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.textCancel.singleClick {
            dialog.dismiss()
        }
        binding.textCommit.singleClick {
            // func runs before the dismiss call, so its work happens while the dialog is still
            // showing.
            func()
            dialog.dismiss()
        }
    }


}
