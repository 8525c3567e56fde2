/*
 * Bottom popup with a close button and a question entry. The question entry opens QuestionsPopup2
 * on a tutorial web page and records a tracking event. func runs whenever this popup is dismissed.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.PopupCourseInteractBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

class CourseInteractPopup(
    context: Context,
    private val func: (() -> Unit)?
) : BaseBottomPopup(context, false) {

    lateinit var binding: PopupCourseInteractBinding

    override fun getBindingRoot(): View {
            binding = PopupCourseInteractBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
            return binding.root
        }

    override fun onCreate() {
        super.onCreate()
        binding.apply {
            ivClose.singleClick {
                dismiss()
            }
            // This popup stays open while QuestionsPopup2 is shown, and the event "cdjc.CK" with
            // value "3" is recorded after the show call.
            layoutQuestion.singleClick {
                PopupUtils.showPopup(QuestionsPopup2(context,  "https://main.lockscreen.example/suoping/jiaocheng_guanbi.html"))
                TrackHelper.onEvent("cdjc.CK", "3")
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismissal, whether the popup was closed with ivClose or in another
        // way.
        func?.invoke()
    }
}
