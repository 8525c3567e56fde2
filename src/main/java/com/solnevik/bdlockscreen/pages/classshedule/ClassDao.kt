/*
 * Room access to ClassInfo rows: read all rows, insert as suspend or blocking calls, delete one
 * row matched by primary key.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query

@Dao
interface ClassDao {
    @Query("SELECT * FROM ClassInfo")
    fun getAll(): List<ClassInfo>

    @Insert
    suspend fun insertAll(vararg classInfos: ClassInfo)

    @Insert
    fun insertAllSync( vararg classInfos: ClassInfo)

    @Delete
    suspend fun del(classInfo: ClassInfo)
}
