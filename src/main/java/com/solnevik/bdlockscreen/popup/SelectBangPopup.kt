/*
 * Shows a bottom popup whose content comes from a SelectBangFragment that is already registered in
 * the host activity and found by its tag. onCreate reports an exposure event and makes both item
 * clicks and the close button dismiss the popup. onShow refreshes the fragment every time the
 * popup appears. getBindingRoot must run before onCreate because it is what assigns binding.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import com.blankj.utilcode.util.ActivityUtils
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solnevik.bdlockscreen.databinding.PopupSelectBangBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

class SelectBangPopup(context: Context) : BaseBottomPopup(context, false) {
    private lateinit var fragment: SelectBangFragment

    private lateinit var binding: PopupSelectBangBinding

    override fun getBindingRoot(): View {
        binding =
            PopupSelectBangBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        TrackHelper.onEvent("xlh.IM")
        fragment =
            (ActivityUtils.getActivityByContext(context) as FragmentActivity).supportFragmentManager.findFragmentByTag("fragment_selectBang") as SelectBangFragment
        fragment.setOnItemClickListener {
            dismiss()
        }
        binding.close.singleClick {
            dismiss()
        }
    }

    override fun onShow() {
        super.onShow()
        // Refreshing on every show keeps the list current when the same popup instance is
        // reopened.
        fragment.updateItem()
    }
}
