/*
 * Binds one plan row: its text, a visibility icon and label, and click listeners for content,
 * show-toggle and delete. Each listener calls close() on the row's root, then reports the current
 * adapter position to the ClickCallBack the adapter assigns.
 */
package com.solnevik.bdlockscreen.pages.plan.fragment

import android.view.View
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.databinding.ItemPlanBinding
import com.solnevik.bdlockscreen.pages.plan.store.PlanInfo

class PlanViewHolder(itemView: View) :
    BaseViewHolder(itemView) {

    /**
     * Created on first use from itemView and reused for every later bind.
     */
    private val bind: ItemPlanBinding by lazy { ItemPlanBinding.bind(itemView) }
    var mClickCallBack: ClickCallBack? = null

    fun bindData(item: PlanInfo) {
        bind.tvContent.text = item.toDisplayText

        bind.content.setOnClickListener {
            // Content clicks report at once, while the toggle and delete handlers below wait 200
            // ms after close().
            bind.root.close()
            mClickCallBack?.itemClick(absoluteAdapterPosition)
        }
        bind.tvShowOrNot.setOnClickListener {
            bind.root.close()
            // The position is read when the delayed action runs, not when the row was bound.
            it.postDelayed({ mClickCallBack?.showOrNot(absoluteAdapterPosition) }, 200)
        }
        bind.tvDelete.setOnClickListener {
            bind.root.close()
            it.postDelayed({ mClickCallBack?.delete(absoluteAdapterPosition) }, 200)
        }
        // Status 1 shows the icon and offers hiding; any other value hides the icon while keeping
        // its layout space.
        if (item.showStatus == 1) {
            bind.ivVisiAble.visibility = View.VISIBLE
            bind.tvShowOrNot.text = "不显示"
        } else {
            bind.ivVisiAble.visibility = View.INVISIBLE
            bind.tvShowOrNot.text = "显示"
        }
    }
}
