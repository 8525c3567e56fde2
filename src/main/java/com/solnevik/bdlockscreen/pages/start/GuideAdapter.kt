/*
 * Binds each list item, a drawable resource id, into the item layout's iv_bg ImageView by loading
 * it with Glide.
 */
package com.solnevik.bdlockscreen.pages.start

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R

internal class GuideAdapter: BaseQuickAdapter<Int, BaseViewHolder>(R.layout.item_guide){
    override fun convert(holder: BaseViewHolder, item: Int) {
        val img = holder.getView<ImageView>(R.id.iv_bg)
        Glide.with(context).load(item).into(img)
    }

}
