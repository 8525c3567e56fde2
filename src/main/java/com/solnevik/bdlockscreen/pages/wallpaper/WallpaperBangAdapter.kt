/*
 * A sectioned list adapter for notch ("bang") choices. Header rows show a fixed caption. Item rows
 * either get a plain grey placeholder style, when thumbnailUrl equals "defalut", or a preview: the
 * shared wallImg, center-cropped, under the item's own thumbnail. An item's isSelect flag marks
 * its frame as selected and shows a check image.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.utils.widget.ImageFilterView

import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.bean.WallPapersBangItemData

class WallpaperBangAdapter(var wallImg:String) : BaseSectionQuickAdapter<WallPapersBangItemData, BaseViewHolder>
    (R.layout.item_wallpaper_heard, R.layout.item_wallpaper_bang)
 {

    override fun convertHeader(helper: BaseViewHolder, item: WallPapersBangItemData) {
        helper.setText(R.id.textHead, "以下是其他位置的刘海")
    }

    override fun convert(holder: BaseViewHolder, item: WallPapersBangItemData) {
        var tvName=holder.getView<TextView>(R.id.wallpaperName)
        // This is an exact string comparison, so only the literal "defalut" picks the placeholder
        // style.
        if(item.thumbnailUrl=="defalut"){
            tvName.setBackgroundResource(R.drawable.shape_bg_radius_4_f8f8f8)
        }else{
            // The transparent rectangle replaces the grey placeholder background a recycled holder
            // may still carry.
            val drawable = GradientDrawable()
            drawable.color = ColorStateList.valueOf(Color.TRANSPARENT)
            drawable.shape = GradientDrawable.RECTANGLE
            tvName.background=drawable
            Glide.with(context).load(wallImg).centerCrop().into(holder.getView<ImageView>(R.id.wallIv))
            holder.getView<FrameLayout>(R.id.wallpaperBg).isSelected=item.isSelect
            tvName.text=item.bangsName
            holder.setVisible(R.id.selectedImg,item.isSelect)
            // A null or empty thumbnailUrl hides the overlay. Otherwise the image loads and the
            // overlay is set visible again, in case an earlier bind hid it.
            if(item.thumbnailUrl.isNullOrEmpty()){
                holder.getView<ImageFilterView>(R.id.bngIv).visibility= View.GONE
            }else{
                Glide.with(context).load(item.thumbnailUrl).into(holder.getView<ImageFilterView>(R.id.bngIv))
                holder.getView<ImageFilterView>(R.id.bngIv).visibility= View.VISIBLE
            }
        }
    }

}
