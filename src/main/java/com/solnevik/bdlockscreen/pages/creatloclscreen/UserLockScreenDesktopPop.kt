/*
 * Asks the user a yes-or-no question in a centered popup and reports the answer through func:
 * cancel passes false and confirm passes true. Either choice is logged with TrackHelper before the
 * callback runs and the popup closes.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.PopSyncLockscreenWallpaperBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

class UserLockScreenDesktopPop(
    context: Context, var func: (isSync:Boolean) -> Unit,
) : BaseCenterPopup(context) {
    /**
     * Inflated on first use without being attached to the container; getBindingRoot hands its root
     * to BaseCenterPopup.
     */
    private val binding by lazy {
        PopSyncLockscreenWallpaperBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View = binding.root

    override fun onCreate() {
        super.onCreate()
        binding.tvCancel.singleClick {
            TrackHelper.onEvent("tsyybz.IM", "by")
            func.invoke(false)
            dismiss()
        }
        binding.tvConfirm.singleClick {
            TrackHelper.onEvent("tsyybz.IM", "yy")
            func.invoke(true)
            dismiss()
        }
    }
}
