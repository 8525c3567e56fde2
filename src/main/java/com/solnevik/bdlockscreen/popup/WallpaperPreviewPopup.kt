/*
 * Shows a bottom popup with up to three choices and passes the tapped one to func as a code: 0 for
 * cancel, 1 for the lock-screen option and 2 for the desktop option. Every choice reports its code
 * first and then dismisses the popup.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import com.solnevik.bdlockscreen.databinding.PopWallpaperPreviewBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

class WallpaperPreviewPopup(context: Context, var isWallpaperPreview: Boolean = true, var func: (Int) -> Unit) : BaseBottomPopup(context, false) {
    /**
     * The view is inflated on first use without being attached to bottomPopupContainer; its root
     * is handed over through getBindingRoot.
     */
    private val binding by lazy {
        PopWallpaperPreviewBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    override fun getBindingRoot(): View = binding.root

    override fun onCreate() {
        super.onCreate()

        binding.tvCancel.singleClick {
            func.invoke(0)
            dismiss()
        }

        //壁纸预览才显示桌面
        when(isWallpaperPreview){
            true -> binding.tvDesktop.visible()
            else -> binding.tvDesktop.gone()
        }

        binding.tvBdlockscreen.singleClick {
            func.invoke(1)
            dismiss()
        }

        binding.tvDesktop.singleClick {
            func.invoke(2)
            dismiss()
        }
    }

}
