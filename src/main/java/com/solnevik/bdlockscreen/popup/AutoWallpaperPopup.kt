/*
 * Shows a bottom popup whose content is inflated from PopWallpaperAutoBinding.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import com.solnevik.bdlockscreen.databinding.PopWallpaperAutoBinding
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

class AutoWallpaperPopup(context: Context, private val func: () -> Unit) :
    BaseBottomPopup(context) {
    private var binding: PopWallpaperAutoBinding? = null

    /**
     * Each call inflates a new binding and replaces the stored one, so the field refers to the
     * latest layout.
     */
    override fun getBindingRoot(): View {
        binding = PopWallpaperAutoBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding!!.root
    }
}
