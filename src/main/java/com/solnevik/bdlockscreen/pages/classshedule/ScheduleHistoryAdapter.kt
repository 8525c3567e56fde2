/*
 * Binds each history ClassInfo to a grid cell, showing its name and its address prefixed with "@".
 * The address view is hidden for non-university classes.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.classschedule.ClassInfo

internal class ScheduleHistoryAdapter :
    com.chad.library.adapter.base.BaseQuickAdapter<ClassInfo, com.chad.library.adapter.base.viewholder.BaseViewHolder>(R.layout.item_shedule_history) {
    override fun convert(holder: BaseViewHolder, item: ClassInfo) {
        holder.setText(R.id.textName, item.className)
        holder.setText(R.id.textAddress, "@${item.classAddress}")
        holder.setGone(R.id.textAddress, !item.isUniversityClass)
    }
}
