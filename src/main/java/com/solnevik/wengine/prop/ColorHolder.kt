/*
 * Binds one Option to a plain color row, setting the inflated action view's selected state and
 * applying the option's integer value as its color.
 */
package com.solnevik.wengine.prop

import android.view.ViewGroup

import com.solnevik.wengine.prop.options.Option
import com.solnevik.wengine.props.databinding.WePropOptionColorBinding
import com.solnevik.wengine.views.ViewBindingHolder

class ColorHolder(parent: ViewGroup)
    : ViewBindingHolder<Option, WePropOptionColorBinding>(parent, WePropOptionColorBinding::inflate) {
    override fun onBindData(viewBinding: WePropOptionColorBinding, option: Option?) {
        // A null option or a null selected flag both count as unselected.
        viewBinding.action.isSelected = option?.selected ?: false
        // With no option or no intValue the color is not touched, so the earlier color stays.
        option?.intValue?.toInt()?.let {
            viewBinding.action.setColor(it)
        }
    }
}
