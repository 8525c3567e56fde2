/*
 * Room data access for class schedule rows in class_info_type: rows are read by education level or
 * by name plus address, inserted with replace on conflict, and deleted by entity.
 */
package com.solnevik.bdlockscreen.components.classschedule

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

import com.solnevik.bdlockscreen.config.SPConfig

@Dao
interface ClassDao {

    /**
     * The default education is read from SPConfig at each call, so a caller that passes nothing
     * gets the currently selected level.
     */
    @Query("SELECT * FROM class_info_type Where education=:education")
    fun getAllByEducation(education: Int = SPConfig.curClassScheduleEducation): List<ClassInfo>

    @Query("SELECT * FROM class_info_type Where name=:className And address=:classAddress")
    fun getClassItem(className: String, classAddress: String): ClassInfo?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insertAll(vararg classInfos: ClassInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertSync(info: ClassInfo)

    @Delete
    fun del(info: ClassInfo)
}
