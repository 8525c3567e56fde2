/*
 * Binds one Option to a border-color row whose binding is inflated through the base holder;
 * onBindData sets the action view's selected flag and color from the option.
 */
package com.solnevik.wengine.prop

import android.view.ViewGroup

import com.solnevik.wengine.prop.options.Option
import com.solnevik.wengine.props.databinding.WePropOptionBorderOlorBinding
import com.solnevik.wengine.views.ViewBindingHolder

class BorderColorHolder(parent: ViewGroup)
    : ViewBindingHolder<Option, WePropOptionBorderOlorBinding>(parent, WePropOptionBorderOlorBinding::inflate) {
    override fun onBindData(viewBinding: WePropOptionBorderOlorBinding, option: Option?) {
        viewBinding.action.isSelected = option?.selected ?: false
        // When the option or its intValue is null, setColor is skipped, so the action view keeps
        // whatever color it already had.
        option?.intValue?.toInt()?.let {
            viewBinding.action.setColor(it)
        }
    }
}
