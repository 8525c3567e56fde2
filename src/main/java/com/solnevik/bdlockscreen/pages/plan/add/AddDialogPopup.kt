package com.solnevik.bdlockscreen.pages.plan.add

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.PopLayoutAddBinding
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

/**
 * planCount is only passed through to the EditPopup opened from either entry.
 */
class AddDialogPopup(context: Context, var planCount:Int) : BaseCenterPopup(context) {

    lateinit var mBinding: PopLayoutAddBinding

    override fun getBindingRoot(): View {
        // onCreate reads mBinding, so it relies on this inflation having run first, or the
        // lateinit access throws. With attachToRoot false, BaseCenterPopup is left to attach the
        // view.
        mBinding = PopLayoutAddBinding.inflate(LayoutInflater.from(context),centerPopupContainer,false)

        return mBinding.root
    }

    override fun onCreate() {
        super.onCreate()
        mBinding.countDownLl.setOnClickListener {
            TrackHelper.onEvent("tjyt.IM","dsr")
            PopupUtils.showPopup(EditPopup(context, 0,planCount))
            // The qualified this refers to the popup, not the click listener. The edit popup is
            // shown before this one is dismissed.
            this@AddDialogPopup.dismiss()
        }

        mBinding.toDoLl.setOnClickListener {
            TrackHelper.onEvent("tjyt.IM","dbsx")
            PopupUtils.showPopup(EditPopup(context, 1,planCount))
            this@AddDialogPopup.dismiss()
        }

        mBinding.close.setOnClickListener {
            dismiss()
        }
    }


}
