/*
 * Bottom sheet for call-display settings whose only control closes it. When it is dismissed, it
 * removes the fragment tagged "callShowSettings" from the host activity's fragment manager.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import com.blankj.utilcode.util.ActivityUtils
import com.solnevik.bdlockscreen.databinding.PopupCallShowSettingsBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

class CallShowSettingsPopup(context: Context) : BaseBottomPopup(context, false) {

    private lateinit var binding: PopupCallShowSettingsBinding

    override fun getBindingRoot(): View {
        binding = PopupCallShowSettingsBinding.inflate(LayoutInflater.from(context),bottomPopupContainer,false)
        return binding.root
    }

    override fun onDismiss() {
        super.onDismiss()
        (ActivityUtils.getActivityByContext(context) as FragmentActivity).supportFragmentManager.run {
            findFragmentByTag("callShowSettings")?.let { f ->
                beginTransaction().remove(f).commitNowAllowingStateLoss()
            }
        }
    }

    override fun onCreate() {
        binding.ivClose.singleClick { dismiss() }
    }

}
