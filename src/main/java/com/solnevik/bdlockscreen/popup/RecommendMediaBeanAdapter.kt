/*
 * Binds recommended media items to a list, loading each item's preview into the iv_bg image view
 * with center crop and rounded corners. The item types registered in init pick the row layout, and
 * convert picks the image URL from the item's resourceType. Both branches load the same way and
 * differ only in the source field.
 */
package com.solnevik.bdlockscreen.popup

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.utils.toDp

class RecommendMediaBeanAdapter :
    BaseMultiItemQuickAdapter<MediaBean, BaseViewHolder>(null) {
    /**
     * Types 5 and 7 get their own layouts; types 1, 2, 3, 4 and 6 share item_vip_recommend. Every
     * layout needs an iv_bg view, since convert looks it up for each item.
     */
    init {
        addItemType(1, R.layout.item_vip_recommend)
        addItemType(2, R.layout.item_vip_recommend)
        addItemType(3, R.layout.item_vip_recommend)
        addItemType(4, R.layout.item_vip_recommend)
        addItemType(5, R.layout.item_vip_recommend_callshow)
        addItemType(6, R.layout.item_vip_recommend)
        addItemType(7, R.layout.item_vip_recommend_appskin)
    }

    override fun convert(holder: BaseViewHolder, item: MediaBean) {
        val bg = holder.getView<ImageView>(R.id.iv_bg)

        // Resource type 4 is a charging animation, which uses its own preview picture
        if (item.resourceType == 4) {
            // Items with resourceType 4 must be ChargeAnimBean instances, or this cast throws
            // ClassCastException.
            item as ChargeAnimBean
            val animationPicUrl = item.animationPicUrl
            // The URL is built by Utils.getAssembleImageUrl; the placeholder shows while loading
            // and on failure, and corners are rounded by 9 converted to pixels with toDp.
            Glide.with(context)
                .load(Utils.getAssembleImageUrl(animationPicUrl))
                .placeholder(R.mipmap.img_placeholder_select_wallpaper)
                .error(R.mipmap.img_placeholder_select_wallpaper)
                .transform(CenterCrop(), RoundedCorners(9.toDp))
                .into(bg)

        } else {
            // Every resourceType other than 4 uses the plain picUrl.
            val picUrl = item.picUrl
            Glide.with(context)
                .load(Utils.getAssembleImageUrl(picUrl))
                .placeholder(R.mipmap.img_placeholder_select_wallpaper)
                .error(R.mipmap.img_placeholder_select_wallpaper)
                .transform(CenterCrop(), RoundedCorners(9.toDp))
                .into(bg)
        }

    }


}
