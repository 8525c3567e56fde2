/*
 * Shows a bottom sheet of lock-screen tutorial entries. One row opens a permission-check popup for
 * the wallpaper permission. Four question rows each open a page popup and log a click event tagged
 * with that row's index. The binding is created in getBindingRoot and used by onCreate, and
 * closing the sheet runs the optional callback.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.databinding.PopupCourseLockComponentBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

/*
 * 锁屏教程_动画组件
 */
class CourseLockComponentPopup(context: Context, private val func: (() -> Unit)?) :
    BaseBottomPopup(context, false) {

    /**
     * Assigned only in getBindingRoot, so reading it in onCreate before that call would throw
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupCourseLockComponentBinding

    override fun getBindingRoot(): View {
        binding = PopupCourseLockComponentBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.ivClose.singleClick {
            dismiss()
        }

        // The empty trailing lambda means nothing runs here when the permission popup reports
        // back.
        binding.layoutAnimPermission.singleClick {
            PopupUtils.showPopup(
                RunPermissionPopup(context,
                    true,PermissionType.Wallpaper,"检查权限") {})
        }

        // Each question row pairs one page with the same event key and uses the row number as the
        // event value.
        binding.layoutQuestion1.singleClick {
            PopupUtils.showPopup(QuestionsPopup2(context, "https://main.tutorial-host.example/suoping/jiaocheng_meibianhua.html"))
            TrackHelper.onEvent("spjc.CK","1")
        }

        binding.layoutQuestion2.singleClick {
            PopupUtils.showPopup(QuestionsPopup2(context, "https://main.tutorial-host.example/suoping/jiaocheng_bugengxin.html"))
            TrackHelper.onEvent("spjc.CK","2")
        }

        binding.layoutQuestion3.singleClick {
            PopupUtils.showPopup(QuestionsPopup2(context, "https://main.tutorial-host.example/suoping/jiaocheng_beifangda.html"))
            TrackHelper.onEvent("spjc.CK","3")
        }

        binding.layoutQuestion4.singleClick {
            PopupUtils.showPopup(QuestionsPopup2(context, "https://main.tutorial-host.example/suoping/jiaocheng_gaizhu.html"))
            TrackHelper.onEvent("spjc.CK","4")
        }
    }

    /**
     * The callback runs after the base dismissal handling, and a null func is skipped.
     */
    override fun onDismiss() {
        super.onDismiss()
        func?.invoke()
    }
}
