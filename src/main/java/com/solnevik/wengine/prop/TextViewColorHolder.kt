/*
 * Binds one Option to a text-color row: the action view gets the option's selected flag and color,
 * and the icon shows the option's default resource.
 */
package com.solnevik.wengine.prop

import android.view.ViewGroup

import com.solnevik.wengine.prop.options.Option
import com.solnevik.wengine.props.databinding.WePropOptionTextcolorBinding
import com.solnevik.wengine.views.ViewBindingHolder

class TextViewColorHolder(parent: ViewGroup)
    : ViewBindingHolder<Option, WePropOptionTextcolorBinding>(parent, WePropOptionTextcolorBinding::inflate) {
    override fun onBindData(viewBinding: WePropOptionTextcolorBinding, option: Option?) {
        viewBinding.action.isSelected = option?.selected ?: false
        // A null option or intValue skips setColor and leaves the current color.
        option?.intValue?.toInt()?.let {
            viewBinding.action.setColor(it)
        }
        // A missing option or defaultRes passes 0, which leaves the icon with no image.
        viewBinding.iconTag.setImageResource(option?.defaultRes ?: 0)
    }
}
