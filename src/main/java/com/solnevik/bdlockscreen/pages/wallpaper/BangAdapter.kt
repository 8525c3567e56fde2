/*
 * Binds BangBean rows for the sectioned grid. Header rows show their title, and other rows load
 * their thumbnail with Glide. Which of the two layouts a row gets is decided by the section base
 * class, not here.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.BangBean
import com.solnevik.wengine.utils.DensityUtil

class BangAdapter : BaseSectionQuickAdapter<BangBean, BaseViewHolder>(
    R.layout.item_wallpaper_heard,
    R.layout.item_wallpaper_bang
) {
    override fun convert(holder: BaseViewHolder, item: BangBean) {
        var iv = holder.getView<ImageView>(R.id.bngIv)
        // Both branches set visibility, because a recycled holder would otherwise keep the state
        // of its previous row.
        if (item.thumbnailUrl.isNullOrEmpty()) {
            iv.visibility = View.GONE
        } else {
            Glide.with(context).load(item.thumbnailUrl).into(iv)
            iv.visibility = View.VISIBLE
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: BangBean) {
        val ll = helper.getView<LinearLayout>(R.id.ll)
        var param = ll.layoutParams as LinearLayout.LayoutParams

        // The header at position 0 gets no top gap, while every later header gets 35 dp above it
        // to separate the sections.
        if (helper.layoutPosition == 0) {
            param.topMargin = DensityUtil.dp2px(context, 0f)
        } else {
            param.topMargin = DensityUtil.dp2px(context, 35f)
        }
        helper.setText(R.id.textHead, item.headerTitle)
    }


}
