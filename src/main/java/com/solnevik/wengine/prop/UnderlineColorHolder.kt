/*
 * Binds one Option to an underline-color row, driving the action view's selected flag and color
 * from the option and the icon from its default resource.
 */
package com.solnevik.wengine.prop

import android.view.ViewGroup

import com.solnevik.wengine.prop.options.Option
import com.solnevik.wengine.props.databinding.WePropOptionUnderlineOlorBinding
import com.solnevik.wengine.views.ViewBindingHolder

class UnderlineColorHolder(parent: ViewGroup)
    : ViewBindingHolder<Option, WePropOptionUnderlineOlorBinding>(parent, WePropOptionUnderlineOlorBinding::inflate) {
    override fun onBindData(viewBinding: WePropOptionUnderlineOlorBinding, option: Option?) {
        viewBinding.action.isSelected = option?.selected ?: false
        // When intValue or the option is null, no color is applied and the view keeps its old one.
        option?.intValue?.toInt()?.let {
            viewBinding.action.setColor(it)
        }
        // With no option or defaultRes, resource id 0 is passed and the icon shows nothing.
        viewBinding.iconTag.setImageResource(option?.defaultRes ?: 0)
    }
}
