/*
 * Binds section header rows in the widget list, choosing an icon and a label with a style count
 * from each entity's assemblyName. The adapter sends WidgetsProviderMultiEntity.Title entities
 * here; clicks do nothing and long presses are consumed.
 */
package com.solnevik.bdlockscreen.adapter.provider

import android.annotation.SuppressLint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.adapter.WidgetsProviderMultiEntity

class TitleItemProvider : BaseItemProvider<WidgetsProviderMultiEntity>() {
    override val itemViewType: Int
        get() = WidgetsProviderMultiEntity.Title

    override val layoutId: Int
        get() = R.layout.item_title

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: WidgetsProviderMultiEntity) {
        // The holder is kept out of the recycle pool, so each header keeps its own view rather
        // than being handed to another position.
        helper.setIsRecyclable(false)
        val tvTitle = helper.getView<TextView>(R.id.tvTitle)
        val ivTitle = helper.getView<ImageView>(R.id.iv)

        val view = helper.getView<View>(R.id.view)
        // The divider is reset to visible on every bind because only one branch hides it; without
        // this reset a rebound holder could stay hidden.
        view.visibility = View.VISIBLE
        // Names that match no branch keep the layout's default icon and text; a matched name gets
        // a count suffix, so "文字便签" shows "文字便签 • 3款".
        when (item.assemblyName) {
            "每日一言" -> {
                ivTitle.setImageResource(R.mipmap.ic_day)
                // Only this header hides the divider view.
                view.visibility = View.GONE
                tvTitle.text = item.assemblyName + " • 3款"
            }
            "每日课程表" -> {
                ivTitle.setImageResource(R.mipmap.ic_schedule)
                tvTitle.text = item.assemblyName + " • 3款"
            }
            "文字便签" -> {
                ivTitle.setImageResource(R.mipmap.ic_sign)
                tvTitle.text = item.assemblyName + " • 3款"
            }
            "轻松记单词" -> {
                ivTitle.setImageResource(R.mipmap.ic_english)
                tvTitle.text = item.assemblyName + " • 4款"
            }
            "倒数待办" -> {
                ivTitle.setImageResource(R.mipmap.ic_todo)
                tvTitle.text = item.assemblyName + " • 4款"
            }
        }
    }

    override fun onClick(helper: BaseViewHolder, view: View, data: WidgetsProviderMultiEntity, position: Int) {

    }

    override fun onLongClick(
        helper: BaseViewHolder,
        view: View,
        data: WidgetsProviderMultiEntity,
        position: Int
    ): Boolean {
        // Returning true marks the long press as handled, so it is not passed on, though nothing
        // else happens.
        return true
    }
}
