/*
 * Base for option-list attribute editors; subclasses install their list adapter through
 * applyAdapter.
 */
package com.solnevik.wengine.attr

import android.content.Context
import com.solnevik.wengine.attri.AttributeEdit
import com.solnevik.wengine.prop.options.OptionListAdapter
import com.solnevik.wengine.props.databinding.WePropOptionBinding

abstract class ElectProp<T> : AttributeEdit<T, WePropOptionBinding>() {


    /**
     * Null when the list has no adapter; an adapter of any other type makes the cast throw.
     */
    val optionAdapter: OptionListAdapter?
        get() = viewBinding.colorListRv.adapter as OptionListAdapter?

    abstract fun applyAdapter(context: Context, optionListAdapter: OptionListAdapter)
}
