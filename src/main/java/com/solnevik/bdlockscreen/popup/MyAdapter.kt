/*
 * Binds each ComponentsBean in the list to one component item layout, setting only its resId as
 * the cover image.
 */
package com.solnevik.bdlockscreen.popup

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R

class MyAdapter : BaseQuickAdapter<ComponentsBean, BaseViewHolder>(R.layout.item_create_wallpaper_component) {
    override fun convert(holder: BaseViewHolder, item: ComponentsBean) {
        holder.setImageResource(R.id.iv_cover,item.resId)
    }
}
