/*
 * Binds payable product options in a list, using three layouts keyed by item type and registered
 * in init. The full convert fills in the name, the formatted price and the selected look. It adds
 * a struck-through original price for every type except Subscribe, and a countdown label for every
 * type except Other. The payload convert touches only the countdown text.
 */
package com.solnevik.bdlockscreen.popup

import android.graphics.Paint
import android.widget.TextView

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.beans.PayProductItemType
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible

import java.text.Format
import java.text.NumberFormat

class ProductAdapter : BaseMultiItemQuickAdapter<PayProduct, BaseViewHolder>(null) {

    init {
        addItemType(PayProductItemType.Forever.value, R.layout.item_vip_pay_product_forever)
        addItemType(PayProductItemType.Other.value, R.layout.item_vip_pay_product_other)
        addItemType(PayProductItemType.Subscribe.value, R.layout.item_vip_pay_product_new)
    }

    /**
     * This is the partial-update path. For item types 0 and 2 it writes countdownText when it is
     * non-null; when it is null, the label keeps its current text.
     */
    override fun convert(holder: BaseViewHolder, item: PayProduct, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        if (item.itemType == 0 || item.itemType == 2) {
            val countdownText = item.countdownText
            if (countdownText != null) {
                holder.setText(R.id.tv_countdown, countdownText)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PayProduct) {
        // NumberFormat.getInstance follows the default locale. For example, 1234.5 becomes
        // "1,234.5" in an English locale, and at most three fraction digits are kept.
        val format: Format = NumberFormat.getInstance()
        with(holder) {
            setText(R.id.tv_name, item.productName)
            setText(R.id.tv_price, format.format(item.currentPrice))
            // Exactly one of the two background images is visible. Setting isSelected on the three
            // text views lets their state-based colors follow the selection.
            setVisible(R.id.iv_bg_sel, item.isSelect)
            setVisible(R.id.iv_bg_unsel, !item.isSelect)
            getView<TextView>(R.id.tv_name).isSelected = item.isSelect
            getView<TextView>(R.id.tv_price).isSelected = item.isSelect
            getView<TextView>(R.id.tv_money).isSelected = item.isSelect

        }
        if (item.itemType != PayProductItemType.Subscribe.value) {
            // The "￥" prefix is added here rather than by the formatter. The strike-through bit is
            // ORed into the existing paint flags, so the other flags are kept.
            holder.setText(R.id.tv_origin_price, "￥${format.format(item.prePrice)}")
            holder.getView<TextView>(R.id.tv_origin_price).run {
                isSelected = item.isSelect
                paint.flags = paint.flags or Paint.STRIKE_THRU_TEXT_FLAG
            }
        }

        if (item.itemType != PayProductItemType.Other.value) {
            holder.getView<TextView>(R.id.tv_countdown).run {
                isSelected = item.isSelect

                // The SPConfig flag is read again on every bind, so the label hides or shows as
                // soon as the flag changes.
                if (SPConfig.isHideRedPacketCountdown()) {
                    gone()
                } else {
                    visible()
                }
            }

            // A null countdownText leaves whatever text the label already shows.
            val countdownText = item.countdownText
            if (countdownText != null) {
                holder.setText(R.id.tv_countdown, countdownText)
            }
        }
    }
}
