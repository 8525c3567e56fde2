/*
 * Shows the view_media_loading layout, whose progress label is rewritten by update.
 */
package com.solnevik.bdlockscreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.ViewMediaLoadingBinding

class MediaLoadingView @JvmOverloads constructor(context: Context,attrs:AttributeSet ?= null,defStyleAttr:Int = 0,defStyleRes:Int = 0) : FrameLayout(context,attrs,defStyleAttr,defStyleRes){

    private val binding : ViewMediaLoadingBinding

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.view_media_loading,this)
        binding = ViewMediaLoadingBinding.bind(view)
    }

    /**
     * Writes the number with a percent sign and no clamping, so 42 shows "42%" and 150 shows
     * "150%".
     */
    fun update(progress : Int){
        binding.tvProgress.text = "${progress}%"
    }
}
