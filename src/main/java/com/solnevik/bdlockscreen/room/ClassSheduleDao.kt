/*
 * Room data access for the CallScreenInfo table, where each cell of the schedule grid is found by
 * rowNum and columnNum. Every read skips rows with hasData=0, and most also skip rows whose
 * showStatus is not 1. Every insert replaces a row that has the same primary key.
 * updateClassShedule chains getClassShedule, the caller's edit and saveClassSheduleInfo into a
 * read-modify-write on one cell.
 */
package com.solnevik.bdlockscreen.room

import androidx.lifecycle.LiveData
import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import kotlinx.coroutines.flow.Flow

/**
 * 表格布局的数据库结构，目前是通过行列定位的
 * */
@Dao
interface ClassSheduleDao {

    @Query("select * from CallScreenInfo")
    fun getAll(): Flow<List<ClassSheduleInfo>>

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun insertAll(vararg shedules: ClassSheduleInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveClassSheduleInfo(info: ClassSheduleInfo)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveShedule(info: ClassSheduleInfo)

    /**
     * Returns the first matching cell; updateClassShedule keeps the result in a nullable variable
     * and stops when no visible-data row sits at that position.
     */
    @Query("select * from CallScreenInfo where hasData=1 AND rowNum=:rowNum AND columnNum=:columnNum limit 1")
    fun getClassShedule(rowNum: Int, columnNum: Int): ClassSheduleInfo

    @Query("select * from CallScreenInfo where hasData=1 AND showStatus=1 AND rowNum=:rowNum")
    fun getDisplayCalssSheduleLiveData(rowNum: Int): LiveData<List<ClassSheduleInfo>>
    @Query("select * from CallScreenInfo where hasData=1 AND showStatus=1")
    fun getShedlueClass():List<ClassSheduleInfo>

    @Query("select * from CallScreenInfo where hasData=1 AND showStatus=1 AND rowNum=:rowNum")
    fun getDisplayCalssShedule(rowNum: Int):List<ClassSheduleInfo>

    @Query("select count(*) from CallScreenInfo where hasData=1 AND showStatus=1 AND rowNum=:rowNum")
    fun getLastVisibleCount(rowNum: Int): Int

    @Query("select * from CallScreenInfo where hasData=1 AND showStatus=1 AND rowNum=:rowNum")
    fun getNextDayClass(rowNum: Int): List<ClassSheduleInfo>

    /**
     * Counts rows of CallScreenClassTimeInfo, not CallScreenInfo, so it is unaffected by cell
     * inserts and deletes here.
     */
    @Query("select count(*) from CallScreenClassTimeInfo where hasShedule=1")
    fun countAllShedule(): Int

    @Query("select count(*) from CallScreenInfo where hasData=1 AND showStatus=1")
    suspend fun countDisplayItems(): Int

    @Delete
    suspend fun del(classSheduleInfo: ClassSheduleInfo)

    /**
     * Returns how many rows changed, 0 when no row has that id.
     */
    @Query("update CallScreenInfo set showStatus=:showState where id=:id")
    suspend fun updatePlanState(id:Int,showState:Int):Int

    /**
     * The fetched entity keeps its id, so saving it under REPLACE overwrites the same row instead
     * of adding one; for example, editing cell (2,3) changes only that row's fields.
     */
    fun updateClassShedule(row:Int,column:Int,lambda:ClassSheduleInfo.()->Unit){
        val sheduleInfo: ClassSheduleInfo? = getClassShedule(row,column)
        if (sheduleInfo == null) return
        sheduleInfo.lambda()
        saveClassSheduleInfo(sheduleInfo)
    }
}
