/*
 * Room data access for plan_info rows, offering suspend and blocking variants of insert, delete
 * and read, with reads returned as plain lists, LiveData or a Flow. Showing a plan is capped at
 * MAX_DISPLAY_COUNT shown rows: inserts past the cap are saved hidden, while state changes past it
 * throw.
 */
package com.solnevik.bdlockscreen.pages.plan

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import java.util.Calendar
import kotlinx.coroutines.flow.Flow

@Dao
interface PlanDao {
    companion object {
        /**
         * Cap on rows with display_status 1, shared by both limiting methods below.
         */
        const val MAX_DISPLAY_COUNT = 6
    }

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg infos: PlanInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAllSync(vararg infos: PlanInfo)

    /**
     * The count and the insert run in one transaction, so the check sees the data it writes
     * against; info.showStatus is changed in place, so the caller's object also holds the forced
     * 0.
     */
    @Transaction
    suspend fun insertOrUpdateAndLimitDisplayCount(info: PlanInfo) {
        //超过显示上限时改为不显示
        val lastVisible = info.id?.let { getLastVisibleCount(it) } ?: countDisplayItems()
        // For a new item (null id) the limit counts rows already shown. For an existing id it
        // counts the other rows already shown. At 6 or more, a request to show is
        // quietly saved as hidden.
        if (lastVisible >= MAX_DISPLAY_COUNT && info.showStatus == 1) {
            info.showStatus = 0
        }
        insertAll(info)
    }

    @Delete
    suspend fun del(info: PlanInfo)

    @Delete
    fun delSny(info: PlanInfo)

    @Query("SELECT * FROM plan_info ")
    fun getAllPlan(): List<PlanInfo>

    @Query("SELECT * FROM plan_info  ")
    fun getDisplayPlan(): LiveData<List<PlanInfo>>

    @Query("SELECT * FROM plan_info  ")
    fun getDisplayPlanSync(): List<PlanInfo>

    @Query("SELECT * FROM plan_info WHERE type = 0")
    suspend fun getCountDownPlan(): List<PlanInfo>

    @Query("SELECT * FROM plan_info WHERE type = 1")
    suspend fun getTodoPlan(): List<PlanInfo>

    @Query("SELECT * FROM plan_info")
    fun getAll(): Flow<List<PlanInfo>>

    @Query("SELECT count(1) FROM plan_info WHERE id <> :id AND display_status == 1")
    fun getLastVisibleCount(id: Int): Int

    @Query("SELECT count(1) FROM plan_info")
    fun countAllPlan():Int

    @Query("SELECT COUNT(1) FROM plan_info WHERE display_status == 1")
    suspend fun countDisplayItems(): Int

    @Query("UPDATE plan_info SET display_status = :state WHERE id = :id")
    suspend fun updatePlanState(id: Int, state: Int): Int

    /**
     * The cap is checked before any write, so a rejected call changes nothing, and hiding (state
     * 0) never throws. On success the row's create column is set to now, which moves it in
     * sortHash order.
     */
    suspend fun updatePlanStateAndLimit(id: Int, state: Int) {
        val count = countDisplayItems()
        if (count >= MAX_DISPLAY_COUNT && state == 1) {
            throw RuntimeException("最多显示六条哦")
        }
        updatePlanState(id, state)
        updatePlanTime(id,Calendar.getInstance())
    }

    @Query("UPDATE plan_info SET `create` = :calendar WHERE id = :id")
    suspend fun updatePlanTime(id: Int, calendar: Calendar): Int
}
