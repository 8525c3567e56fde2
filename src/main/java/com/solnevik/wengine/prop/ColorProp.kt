/*
 * Defines a widget property whose value is an ARGB colour int, written to JSON as a "#" hex
 * string. Reading accepts any "#" string that Color.parseColor understands and passes other input
 * to the base parser. Its editor shows a palette of colour options built from the delegate's
 * colour list, with the default value prepended. Picking an option commits its int as the new
 * value, and a delegate change rebuilds the palette before the base handling runs.
 */
package com.solnevik.wengine.prop

import android.content.Context
import android.graphics.Color
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.wengine.prop.options.ColorHolder
import com.solnevik.wengine.prop.options.Option
import com.solnevik.wengine.prop.options.OptionListAdapter
import com.solnevik.wengine.prop.options.OptionPropEditor
import com.solnevik.wengine.props.R
import com.solnevik.wengine.props.databinding.WePropOptionBinding

@Keep
open class ColorProp(name: String?, dataKey: String) : PropValue<Int>(name, dataKey) {

    override fun toJson(): String? {
        // Integer.toHexString keeps alpha and the result is padded to eight digits, e.g.
        // 0xFF000000 gives "#ff000000" and 0 gives "#00000000".
        return value?.let {
            "#${Integer.toHexString(it).padStart(8, '0')}"
        }
    }

    /**
     * Any "#" string is handled here and never reaches the base parser. A string that
     * Color.parseColor rejects, such as "#12", becomes null instead of throwing.
     */
    override fun parseJson(json: String?): Int? {
        if (json?.startsWith("#") == true) {
            // "#0" is what toJson used to write for 0, and Color.parseColor does not accept it, so it is
            // mapped back here.
            return if (json == "#0") {
                0
            } else {
                runCatching {
                    Color.parseColor(json)
                }.getOrNull()
            }
        }
        return super.parseJson(json)
    }

    override fun createEditor(): PropEditor<Int, *> = object : OptionPropEditor<Int>() {

        // Returns null when there is no delegate. Otherwise it builds one colour option per
        // palette string, and inserts the default value, if any, at position 0 as an uppercase hex
        // option, e.g. 0xFFFF0000 gives "#FFFF0000".
        private fun applyData(context: Context): MutableList<Option>? {
            return propDelegate?.getColorList(context)?.map { Option.createColor(it) }?.toMutableList()?.also {
                // 添加默认选项
                val d = defaultValue()
                if (d != null) {
                    toHexColor(d)?.let { hc ->
                        val ao = Option.createColor(hc).also { ao ->
                            ao.isDefalut = propDelegate?.enableDefaultResouce == true && propDelegate?.isShowDefaultRes == true
                            ao.defaultRes = if (ao.isDefalut) {
                                propDelegate?.defaultRes ?: 0
                            } else {
                                0
                            }
                        }
                        it.add(0, ao)
                    }
                }
            }
        }

        override fun applyAdapter(context: Context, adapter: OptionListAdapter) {
            // Item holders come from the open createItemHolder, so a subclass can add holder
            // types.
            adapter.holderCreator = { parent, type ->
                createItemHolder(parent, type)
            }
            adapter.submitList(
                applyData(context)
            )
        }

        override fun handleItemClick(id: Int, item: Option?, adapter: OptionListAdapter) {
            super.handleItemClick(id, item, adapter)
            when (item?.dataType) {
                // 颜色类型
                Option.DATA_TYPE_COLOR -> {
                    // Only colour options commit a value; other option types get just the base
                    // click handling.
                    commitValue(item.intValue)
                }
            }
        }

        override fun onPropDelegateChanged() {
            if (context == null) {
                super.onPropDelegateChanged()
                return
            }
            context?.run {
                optionAdapter?.submitList(
                    applyData(this)) {
                   super.onPropDelegateChanged()
                }
            }
        }

        override fun onBindValue(value: Int?, viewBinding: WePropOptionBinding) {
            optionAdapter?.chooseValue(
                Option.DATA_TYPE_COLOR,
                null,
                value
            )
        }
    }

    /**
     * Returns a ColorHolder for colour options and null for any other view type.
     */
    open fun createItemHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder? {
        return when (type) {
            // 颜色类型
            Option.DATA_TYPE_COLOR -> {
                ColorHolder(
                    parent
                )
            }
            else -> null
        }
    }

    override fun getColorList(context: Context): List<String> {
        return context.resources.getStringArray(R.array.color_edit).toList()
    }
}
