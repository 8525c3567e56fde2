/*
 * Binds pay product entries into a multi-type list, picking one of three row layouts from each
 * item's itemType. A full bind fills the name, the formatted price and the selection state.
 * Depending on the type, it also shows a struck-through original price and a countdown. A bind
 * that carries payloads touches only the countdown text in this class, so a payload update can
 * refresh a countdown without resetting the other fields.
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

class PayProductAdapter : BaseMultiItemQuickAdapter<PayProduct, BaseViewHolder>() {

    /**
     * Each item's itemType selects the layout registered here for that value.
     */
    init {
        addItemType(PayProductItemType.Forever.value, R.layout.item_vip_pay_product_forever)
        addItemType(PayProductItemType.Other.value, R.layout.item_vip_pay_product_other)
        addItemType(PayProductItemType.Subscribe.value, R.layout.item_vip_pay_product_new)
    }

    override fun convert(holder: BaseViewHolder, item: PayProduct, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // This checks the raw values 0 and 2 rather than the enum constants, so only items whose
        // itemType is one of those two numbers get their countdown refreshed.
        if (item.itemType == 0 || item.itemType == 2) {
            item.countdownText?.let {
                holder.setText(
                    R.id.tv_countdown,
                    it)
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: PayProduct) {
        // A new formatter with the default locale is made on each bind. It adds grouping and drops
        // trailing zeros, so 1234.50 becomes "1,234.5" in an English locale.
        val instance: Format = NumberFormat.getInstance()
        holder.setText(R.id.tv_name, item.productName)  // 名称
        holder.setText(R.id.tv_price, instance.format(item.currentPrice))  // 价格
        // The selected and unselected backgrounds are toggled as a pair, so exactly one of them
        // shows for each row.
        holder.setVisible(R.id.iv_bg_sel, item.isSelect)
        holder.setVisible(R.id.iv_bg_unsel, !item.isSelect)

        holder.getView<TextView>(R.id.tv_name).isSelected = item.isSelect
        holder.getView<TextView>(R.id.tv_price).isSelected = item.isSelect
        holder.getView<TextView>(R.id.tv_money).isSelected = item.isSelect

        // Every type except Subscribe shows the original price with a ￥ prefix.
        if (item.itemType != PayProductItemType.Subscribe.value) {
            holder.setText(R.id.tv_origin_price, "￥${instance.format(item.prePrice)}")  // 原价
            // 原价设置中划线
            holder.getView<TextView>(R.id.tv_origin_price).isSelected = item.isSelect
            // Adds strike-through to the existing paint flags, so the original price is drawn
            // crossed out.
            val originPricePaint = holder.getView<TextView>(R.id.tv_origin_price).paint
            originPricePaint.flags = originPricePaint.flags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        // Every type except Other has a countdown. Its visibility is set again on each bind from
        // SPConfig, because recycled holders keep the visibility from their last bind.
        if (item.itemType != PayProductItemType.Other.value) {
            holder.getView<TextView>(R.id.tv_countdown).isSelected = item.isSelect
            // 是否需要显示倒计时
            if (SPConfig.isHideRedPacketCountdown) {
                holder.getView<TextView>(R.id.tv_countdown).gone()
            } else {
                holder.getView<TextView>(R.id.tv_countdown).visible()
            }
            // A null countdownText leaves whatever text the view last showed.
            item.countdownText?.let { holder.setText(
                R.id.tv_countdown,
                it) }
        }

    }
}
