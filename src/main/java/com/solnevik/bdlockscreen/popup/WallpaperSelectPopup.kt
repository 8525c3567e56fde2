/*
 * Bottom sheet that shows the wallpaper picker fragment the activity registered under a fixed tag.
 * getBindingRoot inflates and stores the binding, onCreate logs an event, looks up the fragment
 * and wires the close button, and onShow asks that fragment to update its selected item.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.solnevik.bdlockscreen.comfragment.SelectWallpaperFragment
import com.solnevik.bdlockscreen.databinding.PopupSelectWallpaperBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

/**
 * 选择壁纸弹窗
 */
@SuppressLint("ViewConstructor")
class WallpaperSelectPopup(
    var activity: FragmentActivity
) : BaseBottomPopup(activity, false) {

    /**
     * Assigned only in getBindingRoot, so onCreate depends on that call having happened first.
     */
    private lateinit var binding: PopupSelectWallpaperBinding
    private lateinit var fragment: SelectWallpaperFragment

    override fun getBindingRoot(): View {
        binding = PopupSelectWallpaperBinding.inflate(
            /* inflater = */ LayoutInflater.from(context),
            /* parent = */ bottomPopupContainer,
            /* attachToParent = */ false
        )
        return binding.root
    }

    override fun onCreate() {
        // 上报埋点
        TrackHelper.onEvent("bz.IM")
        // A fragment with this tag must already exist in the activity, or the cast throws.
        fragment =
            activity.supportFragmentManager.findFragmentByTag("fragment_selectWallpaper") as SelectWallpaperFragment

        binding.ivClose.singleClick {
            dismiss()
        }
    }


    override fun onShow() {
        super.onShow()
        // Relies on onCreate having set the fragment first.
        fragment.updateSelectedItem()
    }
}
