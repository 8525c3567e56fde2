/*
 * Binds a font Option to an image button. strValue names the font and selects a pair of mipmap
 * previews, showing the "select" variant when the option is selected. Eight font keys are
 * recognized. An unknown key, a null option or a null strValue leaves the image as it was, and
 * only the selected state is updated.
 */
package com.solnevik.wengine.prop.options

import android.view.ViewGroup

import com.solnevik.wengine.props.R
import com.solnevik.wengine.props.databinding.WeItemPropOptionFontBinding
import com.solnevik.wengine.views.ViewBindingHolder

internal class OptionFontButtonHolder(parent: ViewGroup) : ViewBindingHolder<Option, WeItemPropOptionFontBinding>(parent, WeItemPropOptionFontBinding::inflate) {
    override fun onBindData(viewBinding: WeItemPropOptionFontBinding, option: Option?) {
        viewBinding.action.isSelected = option?.selected ?: false
        // The font key is the strValue set by Option.createFont; the title is not used for
        // choosing the image.
        val font = option?.strValue
        // Checking option and font together smart-casts both to non-null, so the branches below
        // can read option.selected without safe calls.
        if (option != null && font != null) {
            // Matching is exact and case-sensitive, so a key with different casing or surrounding
            // spaces falls through to the empty else branch.
            when (font) {
                "FZZJ-XSS" -> {
                    // Every branch follows the same pattern: option.selected chooses the select
                    // preview over the plain one. For example, key "ht" shows
                    // ic_font_select_xitong when selected and ic_font_xitong otherwise.
                    if (option.selected) {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_select_shoushu)
                    } else {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_shoushu)
                    }
                }
                "FZYTJW--GB1-0" -> {
                    if (option.selected) {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_select_yaoti)
                    } else {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_yaoti)
                    }
                }
                "DFPWaWaW5" -> {
                    if (option.selected) {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_select_wawa)
                    } else {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_wawa)
                    }
                }
                "FZRuiZhengHeiS-DB-GB" -> {
                    if (option.selected) {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_select_ruizheng)
                    } else {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_ruizheng)
                    }
                }
                "FZHXNYTS--GB1-0" -> {
                    if (option.selected) {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_select_naiyou)
                    } else {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_naiyou)
                    }
                }
                "ht" -> {
                    if (option.selected) {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_select_xitong)
                    } else {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_xitong)
                    }
                }
                "FZFW-TongQuPOPTiS--GB1-0" -> {
                    if (option.selected) {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_select_pop)
                    } else {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_pop)
                    }
                }
                "ZCOOLKuaiLe" -> {
                    if (option.selected) {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_select_kuaile)
                    } else {
                        viewBinding.action.setImageResource(R.mipmap.ic_font_kuaile)
                    }
                }
                else -> {

                }
            }
        }
    }
}
