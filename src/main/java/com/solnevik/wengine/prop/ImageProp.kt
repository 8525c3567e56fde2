/*
 * Defines a string-valued property that carries a list of image choices and builds an option-list
 * editor for it. The editor fills its adapter from the delegate's image list and commits an
 * option's string value only when an image entry is clicked. When the delegate changes, the editor
 * re-applies the list, but only if both an adapter and a context exist.
 */
package com.solnevik.wengine.prop

import android.content.Context

import com.solnevik.wengine.prop.options.Option
import com.solnevik.wengine.prop.options.OptionListAdapter
import com.solnevik.wengine.prop.options.OptionPropEditor
import com.solnevik.wengine.props.databinding.WePropOptionBinding

class ImageProp(
    value: String?, dataKey: String,
    val images: List<String> = emptyList()
) : PropValue<String>(value, dataKey) {
    override fun createEditor(): PropEditor<String, *>? {
        return object : OptionPropEditor<String>() {

            override fun applyAdapter(context: Context, adapter: OptionListAdapter) {
                // A null delegate yields an empty option list.
                adapter.applyData(
                    images = (propDelegate as ImageProp?)?.images ?: emptyList()
                )
            }

            override fun handleItemClick(index: Int, data: Option?, adapter: OptionListAdapter) {
                // Superclass handling always runs first; a gallery entry then commits nothing
                // here.
                super.handleItemClick(index, data, adapter)
                when (data?.dataType) {
                    Option.DATA_TYPE_GALLERY -> {
                        // custom entries are not committed here
                    }

                    Option.DATA_TYPE_IMAGE -> {
                        // Safe to force-unwrap, since this branch is reached only when data is
                        // non-null.
                        commitValue(data!!.strValue)
                    }
                }
            }

            override fun onBindValue(value: String?, viewBinding: WePropOptionBinding) {
                // Selects the first option on every bind, whatever the bound value is.
                optionAdapter?.chooseItem(0)
            }

            override fun onPropDelegateChanged() {
                this.optionAdapter?.let { adapter ->
                    this.context?.let {
                        applyAdapter(it, adapter)
                    }
                }
                // The adapter is refreshed before the superclass reacts to the new delegate.
                super.onPropDelegateChanged()
            }
        }
    }
}
