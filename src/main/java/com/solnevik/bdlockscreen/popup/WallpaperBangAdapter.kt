/*
 * Section adapter for notch choices: header rows use item_bang_heard and show fixed text, and item
 * rows use item_wallpaper_bang_pop. Each item shows its thumbnail and name, reflects isSelect in a
 * check image and in the background's selected state, and overlays the shared wallImg when one is
 * set.
 */
package com.solnevik.bdlockscreen.popup

import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.utils.widget.ImageFilterView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.WallPapersBangItemData

class WallpaperBangAdapter(
    var wallImg:String,
    dataList: MutableList<WallPapersBangItemData>
) :
    BaseSectionQuickAdapter<WallPapersBangItemData, BaseViewHolder>(
        R.layout.item_bang_heard,
        R.layout.item_wallpaper_bang_pop,dataList
    ) {

    override fun convert(holder: BaseViewHolder, item: WallPapersBangItemData) {
        val bngIv = holder.getView<ImageView>(R.id.bngIv)
        holder.setVisible(R.id.selectedImg,item.isSelect)
        holder.getView<View>(R.id.bangBg).isSelected = item.isSelect
        val view = holder.getView<ImageFilterView>(R.id.wallIv)
        // "defalut" is matched literally; in this branch the placeholder is set and the overlay
        // is hidden.
        if (item.thumbnailUrl == "defalut"){
            holder.getView<ImageView>(R.id.bngIv).setImageResource(R.drawable.shape_bg_radius_4_f8f8f8)
            // Clearing cancels any earlier load on a recycled wallIv, so an old wallpaper cannot
            // appear in the placeholder row.
            Glide.with(context).clear(view)
            view.visibility = View.GONE
            holder.setText(R.id.tv_name, item.bangsName)
        }else{
            Glide.with(context)
                .load(item.thumbnailUrl)
                .diskCacheStrategy(DiskCacheStrategy.ALL)
                .dontAnimate()
                .into(bngIv)
            // An empty wallImg hides the overlay on every item row, leaving only the thumbnail.
            if(wallImg.isNotEmpty()){
                Glide.with(context)
                    .load(wallImg)
                    .dontAnimate()
                    .centerCrop()
                    .into(view)
                view.visibility = View.VISIBLE
            }else{
                view.visibility = View.GONE

            }
            holder.setText(R.id.tv_name, item.bangsName)
        }
    }


    override fun convertHeader(helper: BaseViewHolder, item: WallPapersBangItemData) {

        // item is ignored, so every header gets the same text.
        helper.setText(R.id.textHead, "以下是其他位置的刘海")

    }
}
