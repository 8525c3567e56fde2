/*
 * Lists PlanInfo rows in item_plan layouts, with a DiffUtil callback so replacement lists are
 * applied as incremental changes. Each bind hands the adapter's stored ClickCallBack to the
 * PlanViewHolder before binding the data, so a callback set later only reaches rows when they are
 * bound again.
 */
package com.solnevik.bdlockscreen.pages.plan.fragment

import androidx.recyclerview.widget.DiffUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.pages.plan.store.PlanInfo

class CommonAdapter : BaseQuickAdapter<PlanInfo, PlanViewHolder>(R.layout.item_plan) {

    init {
        setDiffCallback(object : DiffUtil.ItemCallback<PlanInfo>() {
            override fun areItemsTheSame(
                oldItem: PlanInfo,
                newItem: PlanInfo
            ): Boolean {
                // Identity is the id, so rows keep their place in a diff when their text changes.
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(
                oldItem: PlanInfo,
                newItem: PlanInfo
            ): Boolean {
                // Only the display text and show status are compared, because those are the only
                // fields the holder renders.
                return oldItem.toDisplayText == newItem.toDisplayText && oldItem.showStatus == newItem.showStatus
            }
        })
    }

    /**
     * Exposes getItem so callbacks can map a position back to its PlanInfo.
     */
    fun getItemData(pos: Int): PlanInfo {
        return getItem(pos)
    }

    private var mClickCallBack: ClickCallBack? = null

    fun setOnClickCallBack(callBack: ClickCallBack?) {
        this.mClickCallBack = callBack
    }

    override fun convert(
        holder: PlanViewHolder,
        item: PlanInfo
    ) {
        // Reassigned on every bind because holders are recycled between items.
        holder.mClickCallBack = mClickCallBack
        holder.bindData(item)
    }
}
