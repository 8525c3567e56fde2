/*
 * Room data access for the plans table, with two default methods that cap the number of displayed
 * plans at MAX_DISPLAY_COUNT. insertOrUpdateAndLimitDisplayCount counts visible rows before
 * storing a plan and clears its show_status when the cap is reached. updatePlanStateAndLimit
 * refuses state 1 at the cap, then writes status and last_update_at.
 */
package com.solnevik.bdlockscreen.pages.plan.store

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import kotlinx.coroutines.flow.Flow

import java.util.Calendar

@Dao
interface PlanDao {

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg infos: PlanInfo)

    @Insert
    fun insertAllSync(vararg infos: PlanInfo)

    // Hides the plan when the display limit is already reached, then stores it.
    suspend fun insertOrUpdateAndLimitDisplayCount(info: PlanInfo) {
        // With an id, the plan's own row is left out of the count, so re-saving a visible plan is
        // not counted twice. For example, five other visible plans give 5 and the plan stays
        // shown, while six give 6 and it is hidden.
        val count = info.id?.let { getLastVisibleCount(it) } ?: countDisplayItems()
        if (count >= MAX_DISPLAY_COUNT && info.showStatus == 1) {
            info.showStatus = 0
        }
        insertAll(info)
    }

    @Query("select * from plans where show_status = 1")
    fun getDisplayPlanSync(): List<PlanInfo>

    @Query("select * from plans order by status, id")
    fun getAll(): Flow<List<PlanInfo>>

    @Query("select count(1) from plans")
    fun countAllPlan(): Int

    @Query("select * from plans where status = 0 order by create_at limit 2")
    suspend fun getTodoPlan(): List<PlanInfo>

    @Query("select * from plans where status = 1 order by end_at limit 2")
    suspend fun getCountDownPlan(): List<PlanInfo>

    @Query("select * from plans where show_status = 1")
    fun getDisplayPlan(): LiveData<List<PlanInfo>>

    @Query("select count(1) from plans where show_status = 1")
    suspend fun countDisplayItems(): Int

    /**
     * Throws RuntimeException before either update runs when six or more rows have show_status 1
     * and state is 1; otherwise status is written first and last_update_at second, in two separate
     * queries.
     */
    suspend fun updatePlanStateAndLimit(planId: Int, state: Int) {
        if (countDisplayItems() >= MAX_DISPLAY_COUNT && state == 1) {
            throw RuntimeException("\u6700\u591a\u663e\u793a\u516d\u6761\u54e6")
        }
        updatePlanState(planId, state)
        updatePlanTime(planId, Calendar.getInstance())
    }

    @Query("Update plans set status = :state where id = :planId")
    suspend fun updatePlanState(planId: Int, state: Int): Int

    @Query("Update plans set last_update_at = :time where id = :planId")
    suspend fun updatePlanTime(planId: Int, time: Calendar): Int

    @Query("select count(1) from plans where show_status = 1 and id != :planId")
    fun getLastVisibleCount(planId: Int): Int

    @Delete()
    suspend fun del(info: PlanInfo)


    companion object {
        const val MAX_DISPLAY_COUNT = 6
    }

}
