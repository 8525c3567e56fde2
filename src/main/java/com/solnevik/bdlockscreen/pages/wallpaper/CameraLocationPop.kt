/*
 * A centered popup that asks where the device camera sits and passes the answer to func as a
 * number. The binding is inflated lazily and handed to the base popup as its root. In onCreate,
 * the confirm button maps the checked radio button to 1 (left), 2 (top) or 3 (right), then logs
 * that same code and closes. The underlined "other position" link sends 4.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.PopLocationCameraBinding
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

/**
 * 选择摄像头位置弹窗
 */
class CameraLocationPop(context: Context,var func: (Int) -> Unit) : BaseCenterPopup(context) {
    /**
     * Inflation waits for the first getBindingRoot call. It takes layout params from
     * centerPopupContainer but is not attached to it (false).
     */
    private val binding by lazy {

        PopLocationCameraBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        val tvOtherPos = binding.tvOtherPos

        // Assigning flags replaces every paint flag with underline alone, so anti-aliasing must be
        // set again on the next line.
        tvOtherPos.paint.flags = Paint.UNDERLINE_TEXT_FLAG
        tvOtherPos.paint.isAntiAlias = true

        binding.apply {
            //确定
            tvConfirm.setOnClickListener {
                // With nothing checked the id is -1, so the else branch shows a toast and the
                // popup stays open.
                when (radioGroup.checkedRadioButtonId) {
                    R.id.ivCameraLeft -> {
                        func(1)
                        TrackHelper.onEvent("sxt.IM","1")
                        dismiss()
                    }

                    R.id.ivCameraTop -> {

                        func(2)
                        TrackHelper.onEvent("sxt.IM","2")
                        dismiss()
                    }

                    R.id.ivCameraRight -> {
                        func(3)
                        TrackHelper.onEvent("sxt.IM","3")
                        dismiss()
                    }
                    else -> { ToastUtils.showShort("请选择摄像头位置") }
                }
            }

            //其他位置
            tvOtherPos.setOnClickListener {
                TrackHelper.onEvent("sxtqt.CK")

                // Code 4 stands for "other position" and skips the radio selection entirely.
                func(4)
                dismiss()
            }

        }
    }

}
