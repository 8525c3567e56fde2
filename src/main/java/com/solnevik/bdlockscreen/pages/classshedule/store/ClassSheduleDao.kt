/*
 * Room queries over class_shedule, returned as a Flow, as LiveData or as plain lists. Rows with
 * showStatus 1 are the displayed ones. The transactional methods count those rows first and throw
 * a RuntimeException rather than let a row turn visible once MAX_DISPLAY_COUNT is reached.
 */
package com.solnevik.bdlockscreen.pages.classshedule.store

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction

import kotlinx.coroutines.flow.Flow

@Dao
interface ClassSheduleDao {
    companion object {
        // 限制最多显示到屏幕上的计划数量
        const val MAX_DISPLAY_COUNT = 6
    }

    @Query("SELECT * FROM class_shedule")
    fun getAll(): Flow<List<ClassSheduleInfo>>

    @Insert
    fun insertAll(vararg scheduleInfoI: ClassSheduleInfo)

    @Delete
    suspend fun del(scheduleInfoI: ClassSheduleInfo)

    /**
     * weekNum is a text column, so this sorts as text; zero-padded values such as 0523 keep that
     * in month-day order.
     */
    @Query("SELECT * FROM  class_shedule ORDER BY weekNum")
    fun getClassShedule(): List<ClassSheduleInfo>

    @Query("SELECT * FROM class_shedule where showStatus = 1  ORDER BY weekNum LIMIT :count")
    fun getDisplayCalssSheduleLiveData(count: Int): LiveData<List<ClassSheduleInfo>>

    @Query("SELECT * FROM class_shedule where showStatus = 1  ORDER BY weekNum LIMIT :count")
    fun getDisplayCalssShedule(count: Int): List<ClassSheduleInfo>

    @Query("SELECT * FROM class_shedule where showStatus = 1  ORDER BY weekNum")
    fun getShedlueClass(): List<ClassSheduleInfo>

    /**
     * Yields at most one row: the data-bearing row with the smallest rowNum above the given value,
     * or an empty list when none exists.
     */
    @Query("SELECT * FROM class_shedule where hasData = 1 and rowNum > :weekDay ORDER BY rowNum LIMIT 1")
    suspend fun getNextDayClass(weekDay: Int): List<ClassSheduleInfo>

    @Query("UPDATE  class_shedule SET showStatus = :showStatus where id = :id")
    suspend fun updatePlanState(id: Int, showStatus: Int): Int

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAllSync(scheduleInfoI: Array<ClassSheduleInfo>)

    @Transaction
    suspend fun updatePlanStateAndLimit(id: Int, showStatus: Int) {
        val current = countDisplayItems()
        // Only turning a row visible is limited: with 6 visible rows and showStatus 1, 6 >= 6
        // throws and nothing is updated, while showStatus 0 always passes.
        if (current >= MAX_DISPLAY_COUNT && showStatus == 1) {
            throw RuntimeException("最多只能设置四个计划显示到屏幕上")
        }
        updatePlanState(id, showStatus)
    }

    @Transaction
    suspend fun insertOrUpdateAndLimitDisplayCount(info: ClassSheduleInfo) {
        // Subtracts the row's stored showStatus so that re-saving an already visible row does not
        // count itself: 6 visible including this id gives 6 - 1 = 5, which passes, and a null id
        // subtracts 0.
        val current = countDisplayItems() - (info.id?.let { getLastVisibleCount(it) } ?: 0)
        if (current >= MAX_DISPLAY_COUNT && info.showStatus == 1) {
            info.showStatus = 0
            throw RuntimeException("最多只能设置四个计划显示到屏幕上")
        }
    }

    @Query("SELECT showStatus FROM class_shedule WHERE id = :id ")
    fun getLastVisibleCount(id: Int): Int

    @Query("SELECT count(*) FROM class_shedule")
    fun countAllShedule(): Int

    @Query("SELECT count(*) FROM class_shedule WHERE showStatus = 1")
    suspend fun countDisplayItems(): Int
}
