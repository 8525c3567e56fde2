package com.solnevik.bdlockscreen.components.idol.group

import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.pages.plan.time.getTodoText
import com.solnevik.bdlockscreen.room.AppStore

internal suspend fun IdolWidget.bindCountDownData(binding: ItemIdolMsgBinding) {
    try {
        val calendarList = ArrayList<PlanInfo>()
        val plans = AppStore.dbGateway.planDao().getDisplayPlanSync()
        if (plans != null) {
            calendarList.addAll(plans)
            // Sorting is skipped for zero or one entry, since the order cannot change.
            if (calendarList.size > 1) {
                calendarList.sortWith(IdolWidgetBindCountDownData())
            }
            val displayStr = StringBuilder()
            for (info in calendarList) {
                if (info.isCountDown) {
                    bindCountDownText(displayStr, info)
                    displayStr.append("\n")
                } else {
                    displayStr.append(info.getTodoText())
                    displayStr.append("\n")
                }
            }
            displayStr.trimEnd()
            binding.tvContent.setLineSpacing(30f, 1f)
            // trimEnd drops the newline after the last entry; an empty non-null list gives empty
            // text, not the prompt.
            binding.tvContent.text = displayStr.trimEnd()
            return
        }
        binding.tvContent.text = "还没有倒数日或待办，特殊的日子让我帮你记录吧！"
    } catch (e: Throwable) {
        // IGNORE
    }
}
