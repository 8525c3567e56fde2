/*
 * Binds each TimeBean into an item_time_location row, showing its title and image and reflecting
 * isSelect as the background image's selected state.
 */
package com.solnevik.bdlockscreen.popup

import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.TimeBean

class TimeSelectAdapter : BaseQuickAdapter<TimeBean, BaseViewHolder>(R.layout.item_time_location) {

    override fun convert(holder: BaseViewHolder, item: TimeBean) {
        val bg = holder.getView<ImageView>(R.id.iv_bg)
        holder.getView<TextView>(R.id.tv_title).text = item.title
        // The selected state lets a state-based drawable on iv_bg mark the chosen item.
        bg.isSelected = item.isSelect
        bg.setImageResource(item.locationTimeRes)
    }

}
