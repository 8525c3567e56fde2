/*
 * Shows a list of Widget objects in a RecyclerView by placing each widget's peekRenderView result
 * inside a horizontal LinearLayout row. Because getItemViewType returns the position,
 * onCreateViewHolder builds a row for that exact item, and onBindViewHolder swaps in the current
 * render view when a reused row holds another one. The code field, read each time a row is built,
 * picks between a scaled fixed-height layout and a full-size one.
 */
package com.solnevik.bdlockscreen.pages.plan.fragment

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.solnevik.wengine.base.Widget

import me.jessyan.autosize.utils.AutoSizeUtils

class StyleWidgetAdapter :
    ListAdapter<Widget, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Widget>() {
        override fun areItemsTheSame(oldItem: Widget, newItem: Widget): Boolean {
            return false
        }

        override fun areContentsTheSame(oldItem: Widget, newItem: Widget): Boolean {
            return false
        }

    }) {
    // Read only when a row is built, so changing it does not restyle rows already built.
    var code = "enword"

    private fun itemView(context: Context, position: Int): ViewGroup {
        val viewGroup = LinearLayout(context).apply {
            layoutParams =
                LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            orientation = LinearLayout.HORIZONTAL
            gravity = Gravity.CENTER_VERTICAL
        }

        viewGroup.addView(getItem(position).peekRenderView().apply {
            when (code) {
                "enword" -> {
                    val lp = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, AutoSizeUtils.dp2px(context, 330F))
                    lp.gravity = Gravity.CENTER_VERTICAL
                    layoutParams = lp
                    // The 330dp-tall view is drawn at 55% width and 60% height around its centre,
                    // the default pivot, while still taking its full laid-out space in the row.
                    scaleX = 0.55F
                    scaleY = 0.6F
                }
                else -> {
                    layoutParams = LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        })
        return viewGroup
    }

    fun getItemData(position: Int): Widget {
        return getItem(position)
    }

    // Each position has its own view type, so viewType is the item position here.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return object : RecyclerView.ViewHolder(itemView(parent.context, viewType)) {}
    }


    // A reused holder gets the render view of the widget now at its position.
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val group = holder.itemView as ViewGroup
        if (group.getChildAt(0) !== getItem(position).peekRenderView()) {
            group.removeAllViews()
            // Builds a throwaway row to reuse the styling rules, then detaches its child so the
            // child has no parent when added to the reused row.
            val fresh = itemView(group.context, position)
            val child = fresh.getChildAt(0)
            fresh.removeView(child)
            group.addView(child)
        }
    }

    override fun getItemViewType(position: Int): Int {
        return position
    }
}
