package com.solnevik.wengine.prop

import android.content.Context
import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.wengine.prop.options.Option
import com.solnevik.wengine.prop.options.OptionListAdapter
import com.solnevik.wengine.prop.options.OptionPropEditor
import com.solnevik.wengine.props.databinding.WePropOptionBinding

/**
 * The font of a widget's text, by font name ("ht" is the plain system face). Its editor lists the
 * bundled fonts as preview buttons.
 */
@Keep
open class FontProp(name: String?, dataKey: String) : PropValue<String>(name, dataKey) {

    override fun createEditor(): PropEditor<String, *> = object : OptionPropEditor<String>() {

        override fun applyAdapter(context: Context, adapter: OptionListAdapter) {
            adapter.submitList(FONTS.map { (font, title) -> Option.createFont(font, title) }.toMutableList())
        }

        override fun handleItemClick(index: Int, item: Option?, adapter: OptionListAdapter) {
            super.handleItemClick(index, item, adapter)
            if (item?.dataType == Option.DATA_TYPE_FONT) {
                commitValue(item.strValue)
            }
        }

        override fun onBindValue(value: String?, viewBinding: WePropOptionBinding) {
            optionAdapter?.chooseValue(Option.DATA_TYPE_FONT, value ?: defaultValue(), null)
        }
    }

    companion object {
        /** The fonts the editor offers, with the names their preview pictures stand for. */
        val FONTS = listOf(
            "ht" to "系统",
            "FZZJ-XSS" to "手书",
            "FZYTJW--GB1-0" to "妖体",
            "DFPWaWaW5" to "娃娃",
            "FZRuiZhengHeiS-DB-GB" to "锐正",
            "FZHXNYTS--GB1-0" to "奶油",
            "FZFW-TongQuPOPTiS--GB1-0" to "POP",
            "ZCOOLKuaiLe" to "快乐",
        )
    }
}
