/*
 * Asks the user to confirm the lock screen time position, or to pick another one through a second
 * popup, then saves the result to SPConfig and passes it to func. The confirm button and the
 * selection callback run the same steps: mark the choice as made, store the position, call func,
 * and, on the first app launch, clear that flag and pass the stored lock scene, if any, to
 * upDataVersion before dismissing. The popup also adapts screen density to a 375dp design width.
 */
package com.solnevik.bdlockscreen.popup

import android.app.Activity
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import com.lxj.xpopup.core.BasePopupView
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopTimeTipBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.plan.add.upDataVersion
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import m9.c_2
import me.jessyan.autosize.AutoSizeCompat
import me.jessyan.autosize.internal.CustomAdapt

class TimeLocationTipPopup(var act: Activity, var func:(time:Int)-> Unit) : BaseCenterPopup(act),
    CustomAdapt {

    /**
     * This stays 0 unless the selection popup reports another value, so confirming without
     * choosing stores 0.
     */
    private var timeLocation = 0
    /**
     * Assigned in getBindingRoot. onCreate reads it, so getBindingRoot must run first or the
     * access throws.
     */
    private lateinit var viewBinding: PopTimeTipBinding

    /**
     * Built on the first tap of ivFalse and reused on later taps.
     */
    private val mTimeLocationTipPopup: BasePopupView by lazy {
        TimeLocationSelectPopup(context as Activity) {
            timeLocation = it
            SPConfig.timeLocationSelect = true
            SPConfig.currentTimeLocation = timeLocation
            func(timeLocation)
            if (SPConfig.isFristEnterApp) {
                val info = AppStore.dbGateway.themeDao().lockSceneId()
                // The flag is cleared before the null check, so a missing scene is not looked up
                // again on later confirmations.
                SPConfig.isFristEnterApp = false
                if (info != null) {
                    upDataVersion(info)
                }
            }
            dismiss()
        }.apply {
            popupInfo = c_2().apply {
                k = false//点击外部是否关闭弹窗
                d = true//按返回键是否关闭弹窗
            }
        }
    }

    override fun getBindingRoot(): View {
        viewBinding = PopTimeTipBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return viewBinding.root
    }

    override fun onCreate() {
        super.onCreate()
        viewBinding.ivFalse.singleClick {
            TrackHelper.onEvent("sjwzqr.IM","2")
            mTimeLocationTipPopup.show()
        }
        viewBinding.ivConfirm.singleClick {
            TrackHelper.onEvent("sjwzqr.IM","1")
            SPConfig.timeLocationSelect = true
            SPConfig.currentTimeLocation = timeLocation
            func(timeLocation)
            if (SPConfig.isFristEnterApp) {
                val info = AppStore.dbGateway.themeDao().lockSceneId()
                SPConfig.isFristEnterApp = false
                if (info != null) {
                    upDataVersion(info)
                }
            }
            dismiss()
        }

    }


    override fun isBaseOnWidth(): Boolean = true
    override fun getSizeInDp(): Float = 375f
    /**
     * Converting density before children get their layout params makes dp values scale with screen
     * width; for example, a 1080px-wide screen gets a density of 1080/375 = 2.88.
     */
    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams {
        AutoSizeCompat.autoConvertDensity(resources, 375f, true)
        return super.generateLayoutParams(attrs)
    }
}
