/*
 * Places a prebuilt widget view inside each widget cell instead of inflating content. convert
 * moves the entity's widget into the cell's rootLayout, clears the content's top and end margins,
 * gives it a 2dp padding and shows the selection background when the entity is selected. Holders
 * are not recycled and the attach step runs only while the root is empty, so a cell keeps the
 * first widget it received.
 */
package com.solnevik.bdlockscreen.adapter.provider

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.chad.library.adapter.base.provider.BaseItemProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.adapter.WidgetsProviderMultiEntity
import com.solnevik.bdlockscreen.ext.invisible
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.wengine.utils.DensityUtil

class WidgetItemProvider : BaseItemProvider<WidgetsProviderMultiEntity>() {
    override val itemViewType: Int
        get() = WidgetsProviderMultiEntity.Widget

    override val layoutId: Int
        get() = R.layout.item_flex_widget

    override fun convert(helper: BaseViewHolder, itemData: WidgetsProviderMultiEntity) {
        helper.setIsRecyclable(false)

        val rootLayout = helper.getView<LinearLayout>(R.id.rootLayout)

        // Attaching only into an empty root keeps a second convert on the same holder from adding
        // the widget twice; later binds leave the existing child and its selection state as they
        // are.
        if (rootLayout.childCount == 0) {
            // A view can have only one parent, so the widget is detached from any earlier
            // container first; addView throws if the view still has a parent.
            if (itemData.widget?.parent != null) {
                (itemData.widget?.parent as  ViewGroup).removeView(itemData.widget)
            }

            val llContent = itemData.widget?.findViewById<LinearLayout>(R.id.llContent)
            // The content view must sit in a RelativeLayout; the cast throws if llContent is
            // absent or its params are of another type.
            val layoutParams = llContent?.layoutParams as RelativeLayout.LayoutParams
            layoutParams.topMargin = 0
            layoutParams.marginEnd = 0

            // DensityUtil converts 2dp into pixels for the current context, and the same value
            // pads all four sides.
            val padding = DensityUtil.dp2px(context, 2f)
            llContent.setPadding(padding, padding, padding, padding)
            // isSelect is nullable, so null counts as not selected here and below.
            llContent.isSelected = itemData.isSelect == true

            val selectBg = itemData.widget?.findViewById<ImageView>(R.id.iv_select_bg)

            if (itemData.isSelect == true) {
                selectBg?.visible()
            } else {
                selectBg?.invisible()
            }
            rootLayout.addView(itemData.widget)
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
        // Returning true consumes the long press even though no action is taken.
        return true
    }
}
