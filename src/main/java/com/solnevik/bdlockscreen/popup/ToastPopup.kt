/*
 * Shows a centered popup whose only content is an image, taken from the drawable resource id
 * passed to the constructor.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.databinding.ToastPopupBinding
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup

@SuppressLint("ViewConstructor")
class ToastPopup(context: Context, private val resId: Int) : BaseCenterPopup(context) {
    private val binding: ToastPopupBinding by lazy {
        ToastPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }
    override fun getBindingRoot(): View = binding.root

    override fun onCreate() {
        super.onCreate()
        // The image is set in onCreate after super, so it is applied when the popup is built
        // rather than at construction.
        binding.img.setImageResource(resId)
    }
}
