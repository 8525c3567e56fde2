/*
 * Shows each HomeWidgetBean's rendered bitmap in an item whose root view is itself the ImageView,
 * with load-more support from LoadMoreModule.
 */
package com.solnevik.bdlockscreen.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.HomeWidgetBean

class HomeWidgetAdapter(data: MutableList<HomeWidgetBean>) :
    BaseQuickAdapter<HomeWidgetBean, BaseViewHolder>(R.layout.item_home_widget, data), LoadMoreModule {

    private val spacialProcessWidget = arrayOf(
        "dailyword3"
    )

    override fun convert(holder: BaseViewHolder, item: HomeWidgetBean) {
        (holder.itemView as ImageView).apply {
            // Codes in spacialProcessWidget, here only "dailyword3", keep adjustViewBounds off, so
            // the view is not resized to the bitmap's aspect ratio.
            adjustViewBounds = !spacialProcessWidget.contains(item.widget.code)
            setImageBitmap(item.bitmap)
        }
    }
}
