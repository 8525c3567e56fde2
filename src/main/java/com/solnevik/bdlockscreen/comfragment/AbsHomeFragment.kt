/*
 * Wraps the lazily initialized fragment's content in a frame and lays a full-size image on top to
 * cover it until a subclass calls hidePlaceHolder. Subclasses can drop the cover by overriding
 * loadMask to false. They choose its image through placeHolderRes, which setMask shows over a
 * white background.
 */
package com.solnevik.bdlockscreen.comfragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.viewbinding.ViewBinding
import com.solnevik.bdlockscreen.ext.gone

abstract class AbsHomeFragment<T : ViewBinding> : AbsLazyFragment<T>() {
    open val loadMask: Boolean = true
    private lateinit var maskView: ImageView
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return if (loadMask) {
            FrameLayout(requireContext()).apply {
                addView(super.onCreateView(inflater, container, savedInstanceState))
                val mask = ImageView(requireContext()).also {
                    it.scaleType = ImageView.ScaleType.CENTER_CROP
                }.also { maskView = it }.also { view ->
                    setMask(view)
                }
                // Added after the content view, so the mask draws above it.
                addView(mask)
            }
        } else {
            super.onCreateView(inflater, container, savedInstanceState)
        }
    }

    fun setMask(imageView: ImageView) {
        imageView.setBackgroundColor(Color.WHITE)
        imageView.scaleType = ImageView.ScaleType.FIT_XY
        imageView.layoutParams = ViewGroup.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
        imageView.setImageResource(placeHolderRes)
    }

    open val placeHolderRes: Int
        get() = 0

    fun hidePlaceHolder() {
        // Only valid when loadMask is true, since maskView is assigned only in that branch and
        // reading it unset throws.
        maskView.gone()
    }

}
