/*
 * Bottom popup with charge-related shortcuts: two rows open RunPermissionPopup for the ChargeAnim
 * and ChargeAudio permission types, two rows open QuestionsPopup2 web pages, and the close icon
 * dismisses it, after which the caller's func runs.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.databinding.PopupCourseChargeBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

/**
 * 教程-充电
 */
class CourseChargePopup(context: Context, private val func:()->Unit) : BaseBottomPopup(context,false) {


    override fun getBindingRoot(): View {
        binding = PopupCourseChargeBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }
    
    /**
     * Binding is assigned only in getBindingRoot, so reading it before that call throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: PopupCourseChargeBinding

    override fun onCreate() {
        super.onCreate()

        binding.ivClose.singleClick {
            dismiss()
        }

        // The permission popups get empty callbacks, so this popup does nothing when they finish.
        binding.layoutAnimPermission.singleClick {
            PopupUtils.showPopup(RunPermissionPopup(context, true, PermissionType.ChargeAnim, "检查权限") {
            })
        }
        binding.layoutAudioPermission.singleClick {
            PopupUtils.showPopup(RunPermissionPopup(context, true, PermissionType.ChargeAudio, "检查权限") {
            })
        }

        binding.layoutVolume.singleClick {
            PopupUtils.showPopup(QuestionsPopup2(context, "https://main.lockscreen-host.example/suoping/jiaocheng_shengyin.html"))
        }


        binding.layoutAnim.singleClick {
            PopupUtils.showPopup(QuestionsPopup2(context, "https://main.lockscreen-host.example/suoping/jiaocheng_guanbi.html"))
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismissal handling, including the ivClose path above.
        func()
    }
}
