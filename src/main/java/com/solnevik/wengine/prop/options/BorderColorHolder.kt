/*
 * Binds an Option to a border-color item. The action view is marked selected only when the option
 * exists and is selected, and its color is set only when intValue is non-null.
 */
package com.solnevik.wengine.prop.options

import android.view.ViewGroup

import com.solnevik.wengine.props.databinding.WePropOptionBorderOlorBinding
import com.solnevik.wengine.views.ViewBindingHolder

internal class BorderColorHolder(parent: ViewGroup) : ViewBindingHolder<Option, WePropOptionBorderOlorBinding>(parent, WePropOptionBorderOlorBinding::inflate) {
    override fun onBindData(viewBinding: WePropOptionBorderOlorBinding, option: Option?) {
        viewBinding.action.isSelected = option?.selected ?: false
        option?.intValue?.let { color ->
            viewBinding.action.setColor(color)
        }
    }

}
