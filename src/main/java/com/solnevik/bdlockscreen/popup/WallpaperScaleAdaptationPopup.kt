/*
 * Asks the user to confirm. Close only dismisses, while the enable button dismisses and then runs
 * predicate, so the callback fires only on that choice.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.PopupWallpaperScaleAdaptationBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

class WallpaperScaleAdaptationPopup(
    context: Context,
    private val predicate: () -> Unit
) :BaseCenterPopup(context) {

    private lateinit var binding: PopupWallpaperScaleAdaptationBinding

    /**
     * Inflates a new binding on each call; binding is lateinit and assigned only here.
     */
    override fun getBindingRoot(): View {
        binding = PopupWallpaperScaleAdaptationBinding.inflate(LayoutInflater.from(context),centerPopupContainer,false)
        return binding.root
    }

    /**
     * Reads binding, so getBindingRoot must already have run when onCreate is called.
     */
    override fun onCreate() {
        binding.ivClose.singleClick {
            dismiss()
        }
        binding.tvEnable.singleClick {
            // dismiss is requested before predicate runs, so any work the callback starts happens
            // while this popup is already closing.
            dismiss()
            predicate()
        }
    }
}
