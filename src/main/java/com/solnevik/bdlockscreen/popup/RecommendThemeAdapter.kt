/*
 * Binds widget templates to a single-layout list, loading each template's completePicUrl into
 * iv_bg, cropped and rounded.
 */
package com.solnevik.bdlockscreen.popup

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.HomeWidgetTemplate
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.utils.toDp

class RecommendThemeAdapter() : BaseQuickAdapter<HomeWidgetTemplate, BaseViewHolder>(R.layout.item_vip_recommend) {
    override fun convert(holder: BaseViewHolder, item: HomeWidgetTemplate) {
        val bg = holder.getView<ImageView>(R.id.iv_bg)
        // The same Glide setup as the media adapter: assembled URL, a shared placeholder for
        // loading and error, center crop and 9-unit rounded corners via toDp.
        Glide.with(context)
            .load(Utils.getAssembleImageUrl(item.completePicUrl))
            .placeholder(R.mipmap.img_placeholder_select_wallpaper)
            .error(R.mipmap.img_placeholder_select_wallpaper)
            .transform(CenterCrop(), RoundedCorners(9.toDp))
            .into(bg)
    }

}
