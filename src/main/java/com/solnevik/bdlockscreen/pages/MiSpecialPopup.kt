/*
 * Centred popup whose layout is inflated lazily into the base container and returned by
 * getBindingRoot; onCreate marks SPConfig.showMiSpecialPopup and wires close and download, the
 * latter calling the caller's save delegate before dismissing.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.blankj.utilcode.util.i_2
import com.blankj.utilcode.util.r_2
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.MiSpecialPopupBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.BaseCenterPopup

/**
 * 小米/红米专享设备提示弹窗
 *
 */
class MiSpecialPopup(context: Context, private val delegate: SaveToGalleryDelegate) : BaseCenterPopup(context) {

    interface SaveToGalleryDelegate {
        fun save()
    }

    private val binding: MiSpecialPopupBinding by lazy {
        MiSpecialPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        // Set on creation rather than on a click, so it is true even if the popup is closed
        // without saving.
        SPConfig.showMiSpecialPopup = true
        binding.close.singleClick {
            dismiss()
        }
        i_2.a(binding.close, r_2.a(5f))
        binding.downloadBtn.singleClick {
            delegate.save()
            dismiss()
        }
    }
}
