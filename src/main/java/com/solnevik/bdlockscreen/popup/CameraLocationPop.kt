/*
 * Centered dialog that asks for the camera position and reports it through func as 1 (left), 2
 * (top), 3 (right) or 4 (the other-position link). The stored SPConfig.wallpaperBangPos preselects
 * a radio button. Each choice logs a tracking event, calls func and then dismisses. Confirming
 * with nothing checked only shows a toast and leaves the dialog open.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopLocationCameraBinding
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

class CameraLocationPop(context: Context,var func:(Int)->Unit) : BaseCenterPopup(context) {

    /**
     * Lazy, so the first access inflates the layout, and getBindingRoot and onCreate share that
     * one instance.
     */
    private val binding by lazy {
        PopLocationCameraBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun onCreate() {
        super.onCreate()
        // Assigning flags replaces every paint flag with underline alone, which clears
        // anti-aliasing, so the next line turns it back on.
        binding.tvOtherPos.paint.flags = (Paint.UNDERLINE_TEXT_FLAG)
        binding.tvOtherPos.paint.isAntiAlias = true
        binding.apply {
            // Values outside 1 to 3, such as an unset default, leave every button unchecked.
            when(SPConfig.wallpaperBangPos){
                1->{
                    ivCameraLeft.isChecked = true
                }
                2->{
                    ivCameraTop.isChecked = true
                }
                3->{
                    ivCameraRight.isChecked = true
                }
            }
            tvConfirm.setOnClickListener {
                when(radioGroup.checkedRadioButtonId){
                    R.id.ivCameraLeft->{
                        TrackHelper.onEvent("sxtwz.IM","zs")
                        func.invoke(1)
                        dismiss()
                    }
                    R.id.ivCameraTop->{
                        TrackHelper.onEvent("sxtwz.IM","zj")
                        func.invoke(2)
                        dismiss()
                    }
                    R.id.ivCameraRight->{
                        TrackHelper.onEvent("sxtwz.IM","ys")
                        func.invoke(3)
                        dismiss()
                    }
                    else->{
                        ToastUtils.showShort("请选择摄像头位置")
                    }
                }
            }
            tvOtherPos.setOnClickListener {
                TrackHelper.onEvent("sxtwz.IM","qt")
                func.invoke(4)
                dismiss()
            }
        }
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

}
