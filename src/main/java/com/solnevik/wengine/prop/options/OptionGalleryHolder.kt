/*
 * Holds the gallery entry of the option list; a given aspect ratio fixes the action view's
 * proportions once, at creation, and each bind only mirrors the option's selected flag.
 */
package com.solnevik.wengine.prop.options

import android.view.ViewGroup

import androidx.constraintlayout.widget.ConstraintLayout

import com.solnevik.wengine.prop.AspectRatio
import com.solnevik.wengine.props.databinding.WeItemPropOptionGalleryBinding
import com.solnevik.wengine.views.ViewBindingHolder

open class OptionGalleryHolder(parent: ViewGroup, imageAspectRatio: AspectRatio?) :
    ViewBindingHolder<Option, WeItemPropOptionGalleryBinding>(parent, WeItemPropOptionGalleryBinding::inflate) {

    init {
        imageAspectRatio?.let {
            with(viewBinding.action) {
                // The cast assumes the action view sits in a ConstraintLayout, where
                // dimensionRatio takes effect.
                val lp = layoutParams as ConstraintLayout.LayoutParams
                lp.dimensionRatio = it.toRatio()
                layoutParams = lp
            }
        }
    }

    override fun onBindData(viewBinding: WeItemPropOptionGalleryBinding, optionData: Option?) {
        // A null option shows as unselected.
        viewBinding.root.isSelected = optionData?.selected ?: false
    }
}
