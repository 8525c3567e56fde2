/*
 * Binds PayProduct rows to the item_vip_price layout in the same way as VipAdapter, but with an
 * "活动价" label and one fixed background. A celebration badge image is chosen by
 * SPConfig.isRedPacketEnable and shown only on the first row. Selection state comes from
 * item.isSelect on the price, name and background views.
 */
package com.solnevik.bdlockscreen.popup

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.utils.SpanUtil
import java.text.NumberFormat

/**
 * Private, so it can only be used inside this file.
 */
private class VipNewAdapter : BaseQuickAdapter<PayProduct, BaseViewHolder>(R.layout.item_vip_price) {


    override fun convert(holder: BaseViewHolder, item: PayProduct) {

        val ivBg = holder.getView<ImageView>(R.id.ivBg)
        val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
        val quarterlyPrice = holder.getView<TextView>(R.id.quarterlyPrice)
        val quarterlyText = holder.getView<TextView>(R.id.quarterlyText)
        val quarterlyName = holder.getView<TextView>(R.id.quarterlyName)
        val originalPrice = holder.getView<TextView>(R.id.originalPrice)

        // With the default locale, 9.9f formats as "9.9" and 0f as "0".
        val number: NumberFormat = NumberFormat.getInstance()
        val format = number.format(item.currentPrice)
        val pre: NumberFormat = NumberFormat.getInstance()
        val preFormat = pre.format(item.prePrice)

        SpanUtil.create()
            .addSection("¥$format")
            .setAbsSize("¥", 18)
            .showIn(quarterlyPrice)
        quarterlyPrice.isSelected = item.isSelect
        quarterlyName.isSelected = item.isSelect

        // A non-zero prePrice such as 68f shows "活动价 ¥68", and 0 leaves the label empty.
        if (item.prePrice != 0.0f) {
            originalPrice.text = "活动价 ¥$preFormat"
        } else {
            originalPrice.text = ""
        }

        // Every row uses the same background, so discountNum has no effect here.
        ivBg.setImageResource(R.drawable.picture_pay_bg_select)
        // The red-packet flag is read on each bind, so rows bound after it changes pick up the
        // other badge image.
        if (SPConfig.isRedPacketEnable){
            holder.setImageResource(R.id.iv_celebration, R.mipmap.ic_vip_celebration_1)
        }else{
            holder.setImageResource(R.id.iv_celebration, R.mipmap.ic_vip_celebration)
        }
        // Visibility of the badge is set for positions 0 to 2, with position 0 the only one that
        // shows it.
        when (holder.layoutPosition) {
            0 -> {
                ivGoods.setImageResource(R.mipmap.ic_vip_naicha)
                holder.setVisible(R.id.iv_celebration, true)
            }
            1 -> {
                ivGoods.setImageResource(R.mipmap.ic_vip_naicha_2)
                holder.setVisible(R.id.iv_celebration, false)
            }
            2 -> {
                ivGoods.setImageResource(R.mipmap.ic_vip_chengzhi)
                holder.setVisible(R.id.iv_celebration, false)
            }
        }

        quarterlyText.text = "≈${item.copyWriting}"
        quarterlyName.text = item.productName
        // Adds strike-through to the existing paint flags.
        originalPrice.paint.flags = originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // The background's selector state follows the product's isSelect flag.
        ivBg.isSelected = item.isSelect
    }
}
