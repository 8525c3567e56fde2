/*
 * Binds a list of widget entries to RecyclerView rows of two kinds: title rows (type 0) with a
 * name, icon and divider line, and widget rows (type 1) that host a prebuilt widget view inside
 * the row. The delegate set up in init picks each row's layout from the entry's widgetType, and
 * convert then fills that layout. Holders are marked non-recyclable when created and again on
 * every bind.
 */
package com.solnevik.bdlockscreen.popup

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseDelegateMultiAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.adapter.WidgetsProviderMultiEntity
import com.solnevik.bdlockscreen.ext.invisible
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.wengine.utils.DensityUtil

class DelegateMultiAdapter :
    BaseDelegateMultiAdapter<WidgetsProviderMultiEntity, BaseViewHolder>() {

    init {

        setMultiTypeDelegate(object : BaseMultiTypeDelegate<WidgetsProviderMultiEntity>() {
            override fun getItemType(
                data: List<WidgetsProviderMultiEntity>,
                position: Int
            ): Int {
                // A null widgetType falls back to 0, so such entries are drawn as title rows.
                return data[position]?.widgetType ?: 0
            }
        }.apply {
            // These type keys must match the widgetType values handled in convert's when branches.
            this?.addItemType(0, R.layout.item_title)
                ?.addItemType(1, R.layout.item_flex_widget)
        })
    }


    override fun convert(helper: BaseViewHolder, itemData: WidgetsProviderMultiEntity) {

        helper.setIsRecyclable(false)

        when (itemData.widgetType) {
            0 -> {
                val textTitle = helper.getView<TextView>(R.id.tvTitle)
                val imageIcon = helper.getView<ImageView>(R.id.iv)
                val dayLine = helper.getView<View>(R.id.view)
                // Reset on every bind because only one title case hides the line below.
                dayLine.visibility = View.VISIBLE
                textTitle.text = itemData.assemblyName
                itemData.assemblyName?.let {
                    // A name matching none of these cases leaves the icon as the layout defines
                    // it.
                    when (it) {
                        "每日课程表" -> imageIcon.setImageResource(R.mipmap.ic_schedule)
                        "轻松记单词" -> imageIcon.setImageResource(R.mipmap.ic_english)
                        "倒数待办" -> imageIcon.setImageResource(R.mipmap.ic_todo)
                        "每日一言" -> {
                            imageIcon.setImageResource(R.mipmap.ic_day)
                            dayLine.visibility = View.GONE
                        }
                        "文字便签" -> imageIcon.setImageResource(R.mipmap.ic_sign)
                    }
                }
            }

            1 -> {

                val rootLayout = helper.getView<LinearLayout>(R.id.rootLayout)
                // The widget is added only to an empty container, so binding the same holder again
                // does not add it twice.
                if (rootLayout.childCount == 0) {
                    // Detach the widget from any previous parent before re-adding it here
                    if (itemData.widget?.parent != null) {
                        (itemData.widget?.parent as ViewGroup).removeView(itemData.widget)
                    }
                    // The widget must be non-null and contain llContent, or the !! throws. The
                    // casts also require llContent's parent to be a RelativeLayout.
                    itemData.widget?.findViewById<LinearLayout>(R.id.llContent)!!.apply {
                        (this.layoutParams as RelativeLayout.LayoutParams).topMargin = 0
                        (this.layoutParams as RelativeLayout.LayoutParams).marginEnd = 0
                        val p = DensityUtil.dp2px(this@DelegateMultiAdapter.context,2f)
                        this.setPadding(p, p,p,p)

                        val image = itemData.widget?.findViewById<ImageView>(R.id.iv_select_bg)
                        // A null isSelect counts as unselected. When unselected, the background
                        // image is made invisible rather than removed.
                        this.isSelected = itemData.isSelect == true
                        if (itemData.isSelect == true) {
                            image?.visible()
                        } else {
                            image?.invisible()
                        }
                    }
                    // A View can have only one parent, so addView throws IllegalStateException
                    // unless the detach step above has already run.
                    rootLayout.addView(itemData.widget)
                }
            }

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {

        return super.onCreateViewHolder(parent, viewType).apply { setIsRecyclable(false) }
    }

}
