/*
 * Binds an Option to a color item. Selection follows option.selected, treating a null option as
 * unselected, and setColor runs only when the option carries an intValue.
 */
package com.solnevik.wengine.prop.options

import android.view.ViewGroup

import com.solnevik.wengine.props.databinding.WePropOptionColorBinding
import com.solnevik.wengine.views.ViewBindingHolder

internal class ColorHolder(parent: ViewGroup) : ViewBindingHolder<Option, WePropOptionColorBinding>(parent, WePropOptionColorBinding::inflate) {
    override fun onBindData(viewBinding: WePropOptionColorBinding, option: Option?) {
        viewBinding.action.isSelected = option?.selected ?: false
        option?.intValue?.let { color ->
            viewBinding.action.setColor(color)
        }
    }
}
