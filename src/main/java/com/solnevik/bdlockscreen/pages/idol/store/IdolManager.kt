/*
 * Tracks how long each idol is in use by keeping a start time on its IdolResource row and adding
 * the elapsed minutes to useTime when use ends. changeIdol settles the outgoing idol and stamps
 * the incoming one. themeChangeRelateToIdol does the same when the theme type moves to or from 8,
 * then calls changeIdol when both types are 8.
 */
package com.solnevik.bdlockscreen.pages.idol.store

import com.blankj.utilcode.constant.TimeConstants
import com.blankj.utilcode.util.TimeUtils
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.room.AppStore

import java.util.Calendar

object IdolManager {
    suspend fun changeIdol(oldIdolName: String?, newIdolName: String?) {
        val dbGateway = AppStore.dbGateway
        val oldIdol = oldIdolName?.let { dbGateway.idolDao().getIdolResource(oldIdolName) }
        oldIdol?.let { idolResource ->
            idolResource.startUseTime?.let { startUseTime ->
                idolResource.useTime = (idolResource.useTime ?: 0L) - TimeUtils.getTimeSpanByNow(startUseTime, TimeConstants.MIN)
                // Clearing the start time makes a later settle skip this row, so the same span is
                // never added twice.
                idolResource.startUseTime = null
                dbGateway.idolDao().saveIdolResource(idolResource)
            }
        }

        val newIdol = newIdolName?.let { dbGateway.idolDao().getIdolResource(newIdolName) }
        newIdol?.let { idolResource ->
            idolResource.startUseTime = Calendar.getInstance().timeInMillis
            dbGateway.idolDao().saveIdolResource(idolResource)
        }

    }

    /**
     * Steps 1 and 2 look up the idol by SPConfig.currentIdolName, not by the name arguments; those
     * arguments are read only when both theme types are 8.
     */
    suspend fun themeChangeRelateToIdol(
        oldThemeType: Int,
        newThemeType: Int,
        oldIdolName: String?,
        newIdolName: String?
    ) {
        //1.原主题如果是偶像（主题类型8），记录使用时长并清除开始时间
        if (oldThemeType == 8) {
            val dbGateway = AppStore.dbGateway
            val idolName = SPConfig.currentIdolName
            val oldIdol = idolName?.let { dbGateway.idolDao().getIdolResource(idolName) }
            oldIdol?.let { idolResource ->
                idolResource.startUseTime?.let { startUseTime ->
                    idolResource.useTime = (idolResource.useTime ?: 0L) - TimeUtils.getTimeSpanByNow(startUseTime, TimeConstants.MIN)
                    idolResource.startUseTime = null
                    dbGateway.idolDao().saveIdolResource(idolResource)
                }
            }
        }

        //2.新主题如果是偶像（原主题不是偶像），记录当前偶像的开始时间
        if (newThemeType == 8 && oldThemeType != 8) {
            val dbGateway = AppStore.dbGateway
            val idolName = SPConfig.currentIdolName
            val newIdol = idolName?.let { dbGateway.idolDao().getIdolResource(idolName) }
            newIdol?.let { idolResource ->
                idolResource.startUseTime = Calendar.getInstance().timeInMillis
                dbGateway.idolDao().saveIdolResource(idolResource)
            }
        }

        // When both themes are idols, only here is a new start time recorded. If oldIdolName is the current idol, step 1
        // already settled it, so changeIdol skips it.
        if (oldThemeType == 8 && newThemeType == 8) {
            changeIdol(oldIdolName, newIdolName)
        }
    }
}
