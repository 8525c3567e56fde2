/*
 * Binds an Option to a text button whose selection follows option.selected. The label is the title
 * when one is set and otherwise strValue, so createText options show their text and createDefault
 * shows its title.
 */
package com.solnevik.wengine.prop.options

import android.view.ViewGroup

import com.solnevik.wengine.props.databinding.WeItemPropOptionButtonBinding
import com.solnevik.wengine.views.ViewBindingHolder

internal open class OptionButtonHolder(parent: ViewGroup) : ViewBindingHolder<Option, WeItemPropOptionButtonBinding>(parent, WeItemPropOptionButtonBinding::inflate) {
    override fun onBindData(viewBinding: WeItemPropOptionButtonBinding, option: Option?) {
        viewBinding.action.isSelected = option?.selected ?: false
        viewBinding.action.text = option?.title ?: option?.strValue
    }
}
