/*
 * Binds each WallPaperCommon item to the wallpaperImg view of item_wallpaper, and LoadMoreModule
 * adds the library's load-more support to the list.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.WallPaperCommon

class WallpaperAdapter : BaseQuickAdapter<WallPaperCommon, BaseViewHolder>(R.layout.item_wallpaper),
    LoadMoreModule {
    override fun convert(baseViewHolder: BaseViewHolder, item: WallPaperCommon) {
        val ivImage = baseViewHolder.getView<ImageView>(R.id.wallpaperImg)
        // A wallpaperPic equal to this marker string shows a local shape drawable. Glide loads any
        // other value as the image source.
        if (item.wallpaperPic == "defalut") {
            ivImage.setImageResource(R.drawable.shape_bg_radius_4_f8f8f8)
        } else {
            Glide.with(context).load(item.wallpaperPic).into(ivImage)

        }

    }
}
