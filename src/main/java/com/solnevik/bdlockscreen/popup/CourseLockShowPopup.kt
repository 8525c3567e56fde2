/*
 * Shows a centered lock-screen display tutorial dialog whose single button closes it. It stores a
 * flag in SPConfig once created and always calls func when dismissed.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopupCourseLockShowBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

/*
 * 锁屏教程_锁屏显示
 */
class CourseLockShowPopup(context: Context, private val func: () -> Unit) :
    BaseCenterPopup(context) {

    /**
     * Inflated lazily on first access, which happens in getBindingRoot.
     */
    private val binding by lazy { PopupCourseLockShowBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false) }
    var from = "default"


    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.btn.singleClick {
            dismiss()
        }
        // The flag is set as soon as the popup is created, before the user taps the button.
        SPConfig.setClickLockShow(true)
    }

    override fun onDismiss() {
        super.onDismiss()
        func.invoke()
    }
}
