/*
 * Vertical list of prop editors for one bound Widget, with each editor keyed by its prop's
 * dataKey. A widget of the same class as the current one reuses the existing editor views and only
 * rebinds their props. A widget of a different class clears the list and rebuilds it.
 */
package com.solnevik.wengine.base

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import com.solnevik.wengine.prop.PropEditor

class WidgetEditor @JvmOverloads constructor(
    context: Context, attributeSet: AttributeSet? = null
) : LinearLayout(context, attributeSet) {

    /**
     * If two props share a dataKey, the later editor replaces the earlier one here.
     */
    val mEditorPropMap: MutableMap<String, PropEditor<*, *>> = mutableMapOf()

    var mEditWidget: Widget? = null

    init {
        orientation = VERTICAL
    }

    fun getCurrentWidget(): Widget? = mEditWidget

    fun bindWidget(widget: Widget) {
        widget.canOpenEditor = false
        if (mEditWidget == null) {
            mEditWidget = widget
            val props = mutableListOf<View>()
            // index counts every prop, including those with no editor, so the indices passed to
            // view can skip numbers.
            widget.props.forEachIndexed { index, prop ->
                val view = prop.editor()?.let {
                    mEditorPropMap[prop.dataKey] = it
                    it.view(context, index)
                }
                view?.let {
                    props.add(it)
                }
            }
            props.forEach {
                addView(
                    it, ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.MATCH_PARENT, ViewGroup.MarginLayoutParams.WRAP_CONTENT)
                )
            }
        } else if (mEditWidget?.javaClass == widget.javaClass) {
            widget.props.map {
                // Props whose dataKey has no editor are skipped.
                mEditorPropMap[it.dataKey]?.reBindProp(it)
            }
            mEditWidget = widget
        } else {
            // Clearing mEditWidget makes the recursive call take the first-bind branch.
            removeAllViewsInLayout()
            mEditorPropMap.clear()
            mEditWidget = null
            bindWidget(widget)
        }
    }
}
