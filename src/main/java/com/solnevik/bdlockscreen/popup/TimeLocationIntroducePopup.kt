/*
 * Center popup with an explanatory layout whose OK and close buttons both just dismiss it;
 * TimeLocationSelectPopup opens it from its help icon.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.PopupTimeLocationIntroduceBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

class TimeLocationIntroducePopup(context: Context) : BaseCenterPopup(context) {

    private lateinit var binding: PopupTimeLocationIntroduceBinding

    override fun getBindingRoot(): View {
        // The binding is created only here, so onCreate depends on getBindingRoot having run
        // first; otherwise the lateinit access throws.
        binding = PopupTimeLocationIntroduceBinding.inflate(LayoutInflater.from(context))
        return binding.root
    }

    override fun onCreate() {
        binding.tvOk.singleClick {
            dismiss()
        }
        binding.ivClose.singleClick {
            dismiss()
        }
    }
}
