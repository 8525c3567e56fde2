/*
 * Fills the content view with the plans marked for display, ordered by each plan's sortHash and
 * written one per line. Countdown entries are formatted by bindCountDownText and other entries by
 * getTodoText. With no plan list, a prompt is shown instead. The whole body runs inside
 * runCatching, so a failing query or formatter leaves the text unchanged.
 */
package com.solnevik.bdlockscreen.components.idol

import com.solnevik.bdlockscreen.databinding.ItemIdolMsgBinding
import com.solnevik.bdlockscreen.pages.plan.getTodoText
import com.solnevik.bdlockscreen.room.AppStore

fun IdolWidget.bindCountDownData(binding: ItemIdolMsgBinding) {
    binding.tvContent.apply {
        kotlin.runCatching {
            val data = AppStore.dbGateway.planDao().getDisplayPlanSync()
            if (data != null) {
                val dataList = data.toMutableList()
                if (dataList.size > 1) {
                    dataList.sortBy { it.sortHash() }
                }
                val spanString = StringBuilder()
                dataList.forEach { info ->
                    if (info.isCountDown()) {
                        spanString.bindCountDownText(info)
                        spanString.append("\n")
                    } else {
                        spanString.append(getTodoText(info))
                        spanString.append("\n")
                    }
                }
                spanString.trim()
                 setLineSpacing(30f,1f)
                // Trimming drops the newline that follows the last entry.
                text = spanString.trim()

            } else {
                text = "还没有倒数日或待办，特殊的日子让我帮你记录吧！"
            }
        }

    }

}
