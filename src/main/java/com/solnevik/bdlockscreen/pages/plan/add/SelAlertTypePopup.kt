/*
 * Shows a bottom popup for choosing between two alert types, 0 (the layoutAlert row) and 1 (the
 * layoutNotice row). On creation it highlights the row that matches the type it was given. Tapping
 * the other row stores the new type, swaps the highlight, reports the type through callback and
 * dismisses the popup. mBinding is lateinit and only assigned in getBindingRoot, so onCreate and
 * onClick rely on that having run first.
 */
package com.solnevik.bdlockscreen.pages.plan.add

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.PopPlanSelAlertTypeBinding
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.getToDp

@SuppressLint("ViewConstructor")
class SelAlertTypePopup(context:Context,
                        private var alertType:Int,
                        private val callback:(type:Int)->Unit
):BaseBottomPopup(context),View.OnClickListener{

    private lateinit var mBinding :PopPlanSelAlertTypeBinding

    override fun getBindingRoot(): View {
        mBinding = PopPlanSelAlertTypeBinding.inflate(LayoutInflater.from(context),bottomPopupContainer,false)
        return mBinding.root
    }

    /**
     * The maximum height and the popup height are both the same fixed 295 value, converted by
     * getToDp.
     */
    override fun getMaxHeight(): Int {
       return 295.getToDp()
    }

    override fun getPopupHeight(): Int {
        return 295.getToDp()
    }

    override fun onCreate() {
        super.onCreate()

        // A value other than 0 or 1 leaves both rows unselected.
        mBinding.layoutAlert.isSelected = alertType == 0
        mBinding.layoutNotice.isSelected = alertType == 1

        mBinding.layoutNotice.setOnClickListener(this)
        mBinding.layoutAlert.setOnClickListener(this)
        mBinding.tvCancel.setOnClickListener(this)
    }

    override fun onClick(v: View) {
        when(v.id){
            R.id.tv_cancel -> dismiss()
            R.id.layout_alert -> {
                // Tapping the row that is already selected returns early, so the callback does not
                // fire and the popup stays open.
                if(mBinding.layoutAlert.isSelected){
                    return
                }
                alertType = 0
                // Inverting both flags swaps the highlight: alert selected with notice unselected
                // becomes the reverse.
                mBinding.layoutAlert.isSelected = !mBinding.layoutAlert.isSelected
                mBinding.layoutNotice.isSelected = !mBinding.layoutNotice.isSelected
                callback.invoke(alertType)
                dismiss()
            }
            R.id.layout_notice -> {
                if(mBinding.layoutNotice.isSelected){
                    return
                }
                alertType = 1
                mBinding.layoutAlert.isSelected = !mBinding.layoutAlert.isSelected
                mBinding.layoutNotice.isSelected = !mBinding.layoutNotice.isSelected
                callback.invoke(alertType)
                dismiss()
            }
        }
    }
}
