/*
 * Declares Room access to schedule_info, with rows selected by row, column and education. The same
 * education filter is offered as a Flow, a LiveData or a plain list. Every insert replaces the row
 * on a primary-key conflict. updateClassSchedule combines a lookup and a save into one
 * read-modify-write step.
 */
package com.solnevik.bdlockscreen.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import com.solnevik.bdlockscreen.config.SPConfig
import kotlinx.coroutines.flow.Flow

@Dao
interface ClassScheduleDao {
    //删
    @Delete
    suspend fun del(classSchedule: ClassScheduleInfo)

    //查询所有
    @Query("SELECT * FROM schedule_info WHERE `education` = :education")
    fun getAllClassByEducation(education:Int):Flow<List<ClassScheduleInfo>>
    /**
     * This runs the same query as the Flow variant above, but reads once and blocks the caller.
     * The Flow variant re-emits whenever schedule_info changes.
     */
    @Query("SELECT * FROM schedule_info WHERE `education` = :education")
    fun getAllClassByEducationList(education:Int):List<ClassScheduleInfo>

    //查询指定课程
    @Query("SELECT * FROM schedule_info WHERE `row` =:rowNum AND `column`=:column AND `education` = :education")
    fun getClassSchedule(rowNum:Int,column:Int,education:Int = SPConfig.getCurClassScheduleEducation()):ClassScheduleInfo

    //查询展示的课程数据
    @Query("SELECT * FROM schedule_info WHERE `column` = :column and `education` = :education")
    fun getDisplayClassSchedule(column:Int,education:Int = SPConfig.getCurClassScheduleEducation()):List<ClassScheduleInfo>

    @Query("SELECT * FROM schedule_info WHERE `column` = :column and `education` = :education")
    fun getDisplayClassScheduleLiveData(column:Int,education: Int):LiveData<List<ClassScheduleInfo>>

    //查询下一天的课程数据
    @Query("SELECT * FROM schedule_info WHERE `column` = :column and `education` = :education")
    fun getNextDayClass(column:Int,education: Int):List<ClassScheduleInfo>

    //插入课程
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveClassScheduleInfo(classSchedule: ClassScheduleInfo)

    //插入课程
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSchedule(classSchedule: ClassScheduleInfo)

    /**
     * With REPLACE, a row with a matching key is deleted before the new one is inserted. So
     * passing the same key twice in one call leaves a single row.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg classSchedules:ClassScheduleInfo)

    /**
     * AppStore seeds the table when this returns zero.
     */
    @Query("SELECT count(1) FROM schedule_info")
    fun countAllSchedule():Int

    //更新指定课程
    fun updateClassSchedule(row:Int, column:Int, lambda:(@ParameterName("classSchedule") ClassScheduleInfo)-> kotlin.Unit){
        // This uses the default education, which is read from SPConfig at call time. When no row
        // matches, Room yields null and nothing is saved.
        val classSchedule: ClassScheduleInfo? = getClassSchedule(row, column)
        if (classSchedule == null) return
        // The lambda changes the fetched object in place, and the save writes it back over the row
        // with the same key.
        lambda.invoke(classSchedule)
        saveClassScheduleInfo(classSchedule)

    }
}
