/*
 * Binds PayProduct items to VIP price rows. Each row shows the current price with a resized ¥ sign
 * and a struck-through original price when prePrice is non-zero. The background comes from
 * discountNum, the goods image from the row position, and isSelect is mirrored onto the price,
 * name and background views.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.graphics.Paint
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.bean.PayProduct
import com.solnevik.bdlockscreen.utils.SpanUtil

import java.text.NumberFormat

internal class VipAdapter : BaseQuickAdapter<PayProduct, BaseViewHolder>(R.layout.item_vip_price) {

    override fun convert(holder: BaseViewHolder, product: PayProduct) {
        val ivBg = holder.getView<ImageView>(R.id.ivBg)
        val ivGoods = holder.getView<ImageView>(R.id.ivGoods)
        val quarterlyPrice = holder.getView<TextView>(R.id.quarterlyPrice)
        val quarterlyText = holder.getView<TextView>(R.id.quarterlyText)
        val quarterlyName = holder.getView<TextView>(R.id.quarterlyName)
        val originalPrice = holder.getView<TextView>(R.id.originalPrice)
        // NumberFormat.getInstance follows the default locale and drops trailing zeros. For
        // example, 18.0 formats as "18" and 1234.5 as "1,234.5" in an English locale.
        val quarterlyPriceStr = NumberFormat.getInstance().format(product.currentPrice)
        val prePrice = NumberFormat.getInstance().format(product.prePrice)
        SpanUtil.create().addSection("¥$quarterlyPriceStr").setAbsSize("¥", 18).showIn(quarterlyPrice)
        quarterlyPrice.isSelected = product.isSelect
        quarterlyName.isSelected = product.isSelect
        // A prePrice of exactly 0 means there is no original price. The text is cleared so a
        // recycled row does not keep a previous product's value.
        if (product.prePrice != 0F) {
            originalPrice.text = "原价 ¥$prePrice"
        } else {
            originalPrice.text = ""
        }

        // Only "2", "3" and "4" pick a discount background. Any other non-null value leaves ivBg
        // showing whatever image the view already holds.
        if (product.discountNum != null) {
            when (product.discountNum) {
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
                }
            }
        } else {
            ivBg.setImageResource(R.drawable.picture_pay_bg_select)
        }

        // Only the first three positions set a goods image. Rows at position 3 or later keep the
        // image already in the recycled view.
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
        quarterlyText.text = "≈${product.copyWriting}"
        quarterlyName.text = product.productName
        // OR-ing the flag on every bind is idempotent, so the strike-through never toggles off
        // when the row is rebound.
        originalPrice.paint.flags = originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        ivBg.isSelected = product.isSelect
    }
}
