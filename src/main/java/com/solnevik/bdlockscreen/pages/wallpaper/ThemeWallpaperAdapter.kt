/*
 * Binds wallpaper entries into grid cells and picks the display from the wallpaperPic value. One
 * literal value shows a rounded placeholder shape, "custom" shows the custom label over a white
 * image, and any other value is loaded by Glide as an image source. Implementing LoadMoreModule
 * turns on the base adapter's load-more support.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.WallPaperCommon

class ThemeWallpaperAdapter :
    BaseQuickAdapter<WallPaperCommon, BaseViewHolder>(R.layout.item_wallpaper_pop), LoadMoreModule {
    override fun convert(baseViewHolder: BaseViewHolder, item: WallPaperCommon) {
        val imageView = baseViewHolder.getView<ImageView>(R.id.wallpaperImg)
        when (item.wallpaperPic) {
            "defalut" -> imageView.setImageResource(R.drawable.shape_bg_radius_4_f8f8f8)
            "custom" -> {
                // The selection flag drives both the check mark and the selected state of the
                // background frame.
                baseViewHolder.setVisible(R.id.selectedImg, item.isSelect)
                baseViewHolder.getView<FrameLayout>(R.id.wallpaperBg).isSelected = item.isSelect
                baseViewHolder.setVisible(R.id.tv_custom, true)
                imageView.setImageResource(R.color.white)
            }
            else -> {
                baseViewHolder.setVisible(R.id.tv_custom, false)
                baseViewHolder.setVisible(R.id.selectedImg, item.isSelect)
                baseViewHolder.getView<FrameLayout>(R.id.wallpaperBg).isSelected = item.isSelect
                Glide.with(context).load(item.wallpaperPic).into(imageView)
            }
        }
    }
}
