/*
 * Shows a list of widgets, each wrapped in a vertical LinearLayout whose height comes from the
 * widget's cell count and whose scale is chosen by code. Both diff callbacks return false, so
 * every submitted list is treated as all-new items. Because the view type is the position, the
 * whole item view is built in onCreateViewHolder and onBindViewHolder does nothing. So code must
 * be set before views are created; changing it later leaves existing rows as they are.
 */
package com.solnevik.bdlockscreen.comfragment

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.wengine.base.Widget

class StyleWidgetAdapter : ListAdapter<Widget, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Widget>() {

    override fun areItemsTheSame(oldItem: Widget, newItem: Widget): Boolean {
        return false
    }

    override fun areContentsTheSame(oldItem: Widget, newItem: Widget): Boolean {
        return false
    }

}) {

    var code: String = "enword"
    private fun itemView(context: Context, position: Int): ViewGroup {
        val newContainerView = LinearLayout(context)
        newContainerView.apply {
            layoutParams = LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            orientation = LinearLayout.VERTICAL
            gravity = Gravity.CENTER_VERTICAL
        }
        val widgetView = getItem(position).peekRenderView()
        if (code == "enword4") {
            widgetView.layoutParams =
                LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ThemeManager.baseSize * getItem(position).yCells
                ).apply {
                    gravity = Gravity.CENTER_VERTICAL
                }
            // Scaling changes only how the view is drawn, around its centre by default, so the row
            // still takes the full height set above.
            widgetView.scaleX = 0.6f
            widgetView.scaleY = 0.6f
        } else {
            if ((code == "todo3") || (code == "todo4")) {
                widgetView.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ThemeManager.baseSize * getItem(position).yCells
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                widgetView.scaleX = 0.9f
                widgetView.scaleY = 0.9f
            } else {
                widgetView.layoutParams =
                    LinearLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ThemeManager.baseSize * getItem(position).yCells
                    ).apply {
                        gravity = Gravity.CENTER_VERTICAL
                    }
                widgetView.scaleX = 0.94f
                widgetView.scaleY = 0.94f
            }
        }
        newContainerView.addView(widgetView)
        return newContainerView
    }


    // Each position gets its own view type, so onCreateViewHolder receives the item position.
    override fun getItemViewType(position: Int): Int {
        return position
    }

    // viewType is the item position here, so the view is built for that exact item.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object :
            RecyclerView.ViewHolder(itemView(parent.context, viewType)) {}
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

    }

    // Exposes getItem publicly so that callers can read the widget at a position.
    fun getItemData(position: Int): Widget {
        return getItem(position)
    }
}
