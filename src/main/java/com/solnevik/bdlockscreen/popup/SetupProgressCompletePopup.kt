/*
 * A centered popup that offers a cancel or a go choice once setup progress is complete.
 * getBindingRoot inflates the layout, and onCreate then wires both buttons. Go posts the
 * "setup_progress_complete" bus event, dismisses the popup and opens CoverListActivity in
 * ChargeAudio mode. Each button reports the "tsydl.IM" event with its own value, and showing the
 * popup reports that event with no value.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BusUtils
import com.solnevik.bdlockscreen.databinding.PopupSetupProgressCompleteBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.CoverListActivity
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

class SetupProgressCompletePopup(context: Context) : BaseCenterPopup(context) {

    /**
     * This is assigned only in getBindingRoot, so getBindingRoot must run before onCreate reads
     * it, or the lateinit access throws.
     */
    private lateinit var binding: PopupSetupProgressCompleteBinding

    override fun getBindingRoot(): View {
        binding = PopupSetupProgressCompleteBinding.inflate(
            LayoutInflater.from(context),
            centerPopupContainer,
            false
        )
        return binding.root
    }

    override fun onCreate() {
        binding.tvCancel.singleClick {
            dismiss()
            TrackHelper.onEvent("tsydl.IM","1")
        }

        binding.tvGo.singleClick {
            BusUtils.post("setup_progress_complete",1)
            dismiss()
            // The cast requires the popup's context to resolve to a FragmentActivity, otherwise
            // starting the list page throws.
            CoverListActivity.start(ActivityUtils.getActivityByContext(context) as FragmentActivity, CoverListActivity.Type.ChargeAudio)
            TrackHelper.onEvent("tsydl.IM","0")
        }
        // This exposure event runs on every onCreate, with no value argument, unlike the click
        // events that pass "0" or "1".
        TrackHelper.onEvent("tsydl.IM")
    }
}
