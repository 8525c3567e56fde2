/*
 * Binds a color Option to a swatch image whose selection follows option.selected. The swatch's
 * shape and tint come from intValue; an option without an intValue leaves the image unchanged.
 */
package com.solnevik.wengine.prop.options

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.ViewGroup

import com.solnevik.wengine.props.R
import com.solnevik.wengine.props.databinding.WeItemPropOptionColorBinding
import com.solnevik.wengine.views.ViewBindingHolder

internal class OptionColorHolder(parent: ViewGroup) : ViewBindingHolder<Option, WeItemPropOptionColorBinding>(parent, WeItemPropOptionColorBinding::inflate) {
    override fun onBindData(viewBinding: WeItemPropOptionColorBinding, option: Option?) {
        viewBinding.action.isSelected = option?.selected ?: false
        option?.intValue?.let { color ->
            if (color == Color.WHITE && !option.selected) {
                viewBinding.action.setImageResource(R.drawable.outline_oval)
                viewBinding.action.imageTintList = null
            } else {
                viewBinding.action.setImageResource(R.drawable.roundrect)
                viewBinding.action.imageTintList = ColorStateList.valueOf(color)
            }
        }
    }

}
