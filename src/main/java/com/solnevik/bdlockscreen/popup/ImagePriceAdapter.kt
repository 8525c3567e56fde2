/*
 * Binds PayProduct items to banner pages that show a product name, either discount copy or a VIP
 * top image, a formatted price with an optional struck-through earlier price, and a countdown.
 * Each holder keeps its own SimpleCountDownTimer. onBindView cancels any previous timer before it
 * may start a new one, so a recycled page never drives two timers at once.
 */
package com.solnevik.bdlockscreen.popup

import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.PayProduct
import com.solnevik.bdlockscreen.utils.DateUtil
import com.solnevik.bdlockscreen.utils.SimpleCountDownTimer
import com.solnevik.bdlockscreen.utils.SpanUtil
import com.youth.banner.adapter.BannerAdapter

import java.text.NumberFormat

class ImagePriceAdapter(mDatas: List<PayProduct>) :
    BannerAdapter<PayProduct, ImagePriceAdapter.ImagePriceViewHolder>(mDatas) {

    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImagePriceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.banner_member_price, parent, false)
        return ImagePriceViewHolder(view)
    }

    override fun onBindView(holder: ImagePriceViewHolder?, data: PayProduct?, position: Int, size: Int) {
        // A null holder ends the bind, but a null data item still passes and leaves most views as
        // they were.
        holder ?: return
        holder.originalPrice.paint.flags = holder.originalPrice.paint.flags or Paint.STRIKE_THRU_TEXT_FLAG // 添加删除线
        holder?.textProductName?.text = data?.productName

        // Discount text, when present, takes the place of the VIP top image; null or empty text
        // shows the image instead.
        if (data?.discountCopyWriting.isNullOrEmpty()) {
            holder?.textTitle?.visibility = View.GONE
            holder?.imageVipTop?.visibility = View.VISIBLE
        } else {
            holder?.textTitle?.visibility = View.VISIBLE
            holder?.imageVipTop?.visibility = View.GONE
        }

        // A non-empty countDownTime shows the product image and adds 6 pixels of right padding to
        // the name.
        if (!data?.countDownTime.isNullOrEmpty()) {
            holder?.textProductName?.setPadding(0, 0, 6, 6)
            holder?.ivProduct?.visibility = View.VISIBLE
        } else {
            holder?.ivProduct?.visibility = View.GONE
            holder?.textProductName?.setPadding(0, 0, 0, 6)
        }

        holder?.textTitle?.text = data?.discountCopyWriting
        // Uses the default locale's format, so grouping and decimal marks follow the device; for
        // example, 19.9 becomes "19.9".
        val numberFormat = NumberFormat.getInstance()
        val currentPriceStr = numberFormat.format(data?.currentPrice)

        val prePriceStr = numberFormat.format(data?.prePrice)
        data?.run {
            // If prePrice is above zero, the text reads like "¥19.9 ¥39.9", with the second part
            // grey, struck through and smaller. Otherwise only "¥19.9" is shown.
            if (prePrice > 0) {
                SpanUtil.create()
                    .addSection("¥$currentPriceStr")
                    .setAbsSize("¥", 18)
                    .addSection(" ¥$prePriceStr")
                    .setForeColor("¥$prePriceStr", holder.textPrice.context.getColor(R.color.color_999990))
                    .setStrikethrough("¥$prePriceStr")
                    .setAbsSize("¥$prePriceStr", 11)
                    .showIn(holder.textPrice)
            } else {
                SpanUtil.create()
                    .addSection("¥$currentPriceStr")
                    .setAbsSize("¥", 18)
                    .showIn(holder.textPrice)
            }
        }

        // Clearing first means an item with no countdown keeps no timer from the item this holder
        // showed before.
        holder.downTimer?.cancel()
        holder.downTimer = null
        if (data?.countDownTime.isNullOrEmpty().not()) {
            // Only a colon after the first character counts as a time string, for example
            // "12:30:00", which DateUtil turns into milliseconds for the timer. Any other
            // non-empty value, such as ":30", is shown as plain text.
            if (data!!.countDownTime!!.indexOf(":", 0, false) > 0) {
                val downTimer = SimpleCountDownTimer(
                    DateUtil.formatTurnMillisSecond(data.countDownTime),
                    10L,
                    holder.textTime
                )
                holder.downTimer = downTimer
                downTimer.start()
            } else {
                holder.textTime.text = (data.countDownTime ?: "").toString()
            }
        }
    }

    inner class ImagePriceViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // 可以定义布局内的View
        var textTitle: TextView = view.findViewById(R.id.textTitle)
        var textTime: TextView = view.findViewById(R.id.textTime)
        var textProductName: TextView = view.findViewById(R.id.textProductName)
        var textPrice: TextView = view.findViewById(R.id.textPrice)
        var originalPrice: TextView = view.findViewById(R.id.originalPrice)
        var ivProduct: ImageView = view.findViewById(R.id.ivProduct)
        var imageVipTop: ImageView = view.findViewById(R.id.imageVipTop)
        /**
         * Kept on the holder so that the next bind can cancel it.
         */
        var downTimer: SimpleCountDownTimer? = null
    }
}
