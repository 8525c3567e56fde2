/*
 * Declares Room access to the schedule_update_time_info table: a replacing insert, lookups of a
 * single row by component code and education or by id, and a row count. When the caller omits
 * education, Kotlin evaluates the SPConfig default at each call.
 */
package com.solnevik.bdlockscreen.room

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.solnevik.bdlockscreen.config.SPConfig

@Dao
interface ClassScheduleUpdateTimeDao{

    /**
     * A row whose primary key already exists is overwritten rather than failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun updateInfo(vararg info: ClassScheduleUpdateTimeInfo)

    /**
     * Both code lookups run the same query; each returns null when no row matches.
     */
    @Query("SELECT * FROM schedule_update_time_info WHERE `component_code` = :code and `education` = :education")
    fun getInfoByCompontCodeAndEducation(code:String,education:Int = SPConfig.getCurClassScheduleEducation()):ClassScheduleUpdateTimeInfo?

    @Query("SELECT * FROM schedule_update_time_info WHERE `component_code` = :code and `education` = :education")
    fun getInfoByComponentCode(code:String,education:Int = SPConfig.getCurClassScheduleEducation()):ClassScheduleUpdateTimeInfo?

    @Query("SELECT * FROM schedule_update_time_info WHERE `id` = :id")
    fun getInfoById(id:Int):ClassScheduleUpdateTimeInfo?

    @Query("SELECT count(1) FROM schedule_update_time_info")
    fun countAllInfo():Int
}
