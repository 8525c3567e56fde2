/*
 * Centered prompt offering to watch an ad, sized up to the full screen. The main button logs an
 * event, runs the supplied callback and closes, while the close button logs a different event and
 * only closes. The binding is inflated lazily, so getBindingRoot and onCreate share one view.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ScreenUtils
import com.solnevik.bdlockscreen.databinding.WatchAdPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

/**
 * 看广告弹窗
 */
class WatchADPopup(
    context: Context,
    private var func: () -> Unit
): BaseCenterPopup(context) {

    private val binding: WatchAdPopupBinding by lazy {
        WatchAdPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }
    override fun onCreate() {
        super.onCreate()
        binding.ivBtn.singleClick {
            TrackHelper.onEvent("kgg.CK")
            // The callback runs before dismiss, so it starts while the popup is still open.
            func()
            dismiss()
        }

        binding.ivClose.singleClick {
            TrackHelper.onEvent("gbgg.CK")
            dismiss()
        }
    }


    override fun getBindingRoot(): View {
        return binding.root
    }

    /**
     * Using the screen size as the cap lets the layout grow to the whole screen.
     */
    override fun getMaxHeight(): Int {
        return ScreenUtils.getScreenHeight()
    }

    override fun getMaxWidth(): Int {
        return ScreenUtils.getScreenWidth()
    }

}
