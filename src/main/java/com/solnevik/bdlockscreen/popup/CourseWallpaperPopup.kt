/*
 * Shows a bottom sheet of wallpaper and related tutorials. Four rows each open a permission-check
 * popup for a different PermissionType, and two rows open page popups. Every row also logs a click
 * event, with the two charge rows and the other rows using separate event keys and their own
 * indexes. The binding comes from getBindingRoot, and the optional callback runs on dismissal.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.databinding.PopupCourseWallpaperBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

/*
 * 壁纸教程
 */
class CourseWallpaperPopup(context: Context, private val func: (() -> Unit)?) :
    BaseBottomPopup(context, false) {

    /**
     * Must be assigned by getBindingRoot before onCreate reads it, otherwise access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupCourseWallpaperBinding

    override fun getBindingRoot(): View {
        binding = PopupCourseWallpaperBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.singleClick {
            dismiss()
        }

        // Permission rows pass an empty callback, so the result of the check is not acted on here.
        // The event is logged right after the popup is shown.
        binding.layoutAnimPermission.singleClick {
            PopupUtils.showPopup(
                RunPermissionPopup(context,
                    true,PermissionType.ChargeAnim,"检查权限") {})
            TrackHelper.onEvent("cdjc.CK","1")
        }

        binding.layoutAudioPermission.singleClick {
            PopupUtils.showPopup(
                RunPermissionPopup(context,
                    true,PermissionType.ChargeAudio,"检查权限") {})
            TrackHelper.onEvent("cdjc.CK","2")
        }
        // The phone and skin rows log under the second event key as 1 and 2, and the volume and
        // app rows below use 4 and 5.
        binding.layoutPhone.singleClick {
            PopupUtils.showPopup(
                RunPermissionPopup(context,
                    true,PermissionType.CallShow,"检查权限") {})
            TrackHelper.onEvent("bzjc.CK","1")
        }
        binding.layoutSkin.singleClick {
            PopupUtils.showPopup(
                RunPermissionPopup(context,
                    true,PermissionType.AppSkin,"检查权限") {})
            TrackHelper.onEvent("bzjc.CK","2")
        }
        binding.layoutVolume.singleClick {
            PopupUtils.showPopup(QuestionsPopup2(context, "https://main.tutorial-host.example/suoping/jiaocheng_yinliang.html"))
            TrackHelper.onEvent("bzjc.CK","4")
        }
        binding.layoutQqwx.singleClick {
            PopupUtils.showPopup(QuestionsPopup2(context, "https://main.tutorial-host.example/suoping/jiaocheng_yinyong.html"))
            TrackHelper.onEvent("bzjc.CK","5")
        }

    }

    /**
     * A null callback is skipped.
     */
    override fun onDismiss() {
        super.onDismiss()
        func?.invoke()
    }
}
