package com.solnevik.wengine.prop

import android.view.ViewGroup
import androidx.annotation.Keep
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.wengine.prop.options.Option

/**
 * The colour of a widget's text. Its colour options show the default-marker icon of the widget.
 */
@Keep
open class TextColorProp(name: String?, dataKey: String) : ColorProp(name, dataKey) {
    override fun createItemHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder? =
        when (type) {
            Option.DATA_TYPE_COLOR -> TextViewColorHolder(parent)
            else -> null
        }
}

/**
 * The colour of the underline under a widget's text (the to-do widgets' number lines).
 */
@Keep
open class TextUnderlineColorProp(name: String?, dataKey: String) : ColorProp(name, dataKey) {
    override fun createItemHolder(parent: ViewGroup, type: Int): RecyclerView.ViewHolder? =
        when (type) {
            Option.DATA_TYPE_COLOR -> UnderlineColorHolder(parent)
            else -> null
        }
}
