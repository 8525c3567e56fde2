/*
 * Binds each PayProduct to one item_vip_price row. The current price is shown with a resized "¥"
 * sign, and the original price is struck through. The background drawable depends on discountNum,
 * and the goods picture depends on the row position. The item's isSelect flag sets the selected
 * state on the price, name and background views, so selector drawables and colours can switch.
 */
package com.solnevik.bdlockscreen.popup

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.utils.SpanUtil
import java.text.NumberFormat

class VipAdapter : BaseQuickAdapter<PayProduct, BaseViewHolder>(R.layout.item_vip_price) {


    /**
     * Runs for every bind of a row, so each value that depends on the item is set again here.
     */
    override fun convert(holder: BaseViewHolder, item: PayProduct) {

        val ivBg = holder.getView<ImageView>(R.id.ivBg)
        val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
        val quarterlyPrice = holder.getView<TextView>(R.id.quarterlyPrice)
        val quarterlyText = holder.getView<TextView>(R.id.quarterlyText)
        val quarterlyName = holder.getView<TextView>(R.id.quarterlyName)
        val originalPrice = holder.getView<TextView>(R.id.originalPrice)

        // The formatter uses the default locale's grouping and at most three fraction digits. For
        // example, a currentPrice of 19.9f formats as "19.9", and 1299f formats as "1,299" in an
        // English locale.
        val number: NumberFormat = NumberFormat.getInstance()
        val format = number.format(item.currentPrice)
        val pre: NumberFormat = NumberFormat.getInstance()
        val preFormat = pre.format(item.prePrice)
        // This gives text such as "¥19.9", with only the "¥" sign given absolute size 18 through
        // SpanUtil.
        SpanUtil.create()
            .addSection("¥$format")
            .setAbsSize("¥", 18)
            .showIn(quarterlyPrice)
        quarterlyPrice.isSelected = item.isSelect
        quarterlyName.isSelected = item.isSelect

        // A prePrice of exactly 0 clears the label. For example, 30f shows "原价 ¥30".
        if (item.prePrice != 0.0f) {
            originalPrice.text = "原价 ¥$preFormat"
        } else {
            originalPrice.text = ""
        }
        // A discountNum other than "2", "3" or "4" gets the plain background.
        if (item.discountNum != null) {
            when (item.discountNum) {
                "2" -> {
                    ivBg.setImageResource(R.drawable.picture_paycount2_bg_select)
                }
                "3" -> {
                    ivBg.setImageResource(R.drawable.picture_paycount3_bg_select)
                }
                "4" -> {
                    ivBg.setImageResource(R.drawable.picture_paycount4_bg_select)
                }
                else -> {
                    ivBg.setImageResource(R.drawable.picture_pay_bg_select)
                }
            }
        } else {
            ivBg.setImageResource(R.drawable.picture_pay_bg_select)
        }

        // Only layout positions 0, 1 and 2 get a goods picture, in small, normal and big order.
        when (holder.layoutPosition) {
            0 -> {
                ivGoods.setImageResource(R.mipmap.vip_naicha_small)
            }
            1 -> {
                ivGoods.setImageResource(R.mipmap.vip_naicha_normal)
            }
            2 -> {
                ivGoods.setImageResource(R.mipmap.vip_naicha_big)
            }
        }

        // copyWriting is prefixed with "≈", so a value "1元/天" shows as "≈1元/天".
        quarterlyText.text = "≈${item.copyWriting}"
        quarterlyName.text = item.productName
        // Adds strike-through to the existing paint flags.
        originalPrice.paint.flags = originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        // isSelected lets the background's selector drawable show its selected state for the
        // chosen product.
        ivBg.isSelected = item.isSelect

    }

}
