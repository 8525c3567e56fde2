package com.solnevik.wengine.prop.options

import android.view.ViewGroup
import com.solnevik.wengine.props.databinding.WeItemPropOptionButtonBinding

/**
 * The "transparent" option of a list: a button like the default one, labelled 透明.
 */
internal class OptionTransparentHolder(parent: ViewGroup) : OptionButtonHolder(parent) {
    override fun onBindData(viewBinding: WeItemPropOptionButtonBinding, option: Option?) {
        viewBinding.action.isSelected = option?.selected ?: false
        viewBinding.action.text = option?.title ?: "透明"
    }
}
