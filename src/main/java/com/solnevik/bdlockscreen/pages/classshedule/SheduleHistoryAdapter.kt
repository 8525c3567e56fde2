/*
 * Binds each saved ClassInfo into an item_shedule_history cell of the edit popup's history grid,
 * showing the name and the address prefixed with "@".
 */
package com.solnevik.bdlockscreen.pages.classshedule

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.classschedule.ClassInfo

class SheduleHistoryAdapter : BaseQuickAdapter<ClassInfo, BaseViewHolder>(R.layout.item_shedule_history) {
    override fun convert(holder: BaseViewHolder, item: ClassInfo) {
        holder.apply {
            setText(R.id.textName, item.className)
            setText(R.id.textAddress, "@" + item.classAddress)
        }
    }
}
