/*
 * Room data access for per-idol settings in idol_resource and per-idol message rows in
 * MsgResource. The reads and inserts are generated from the annotations. updateIdolResource and
 * batchUpdate are default methods that read or change objects and then pass them to the replacing
 * inserts.
 */
package com.solnevik.bdlockscreen.pages.idol.store

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Transaction
import com.solnevik.wengine.base.WidgetData

@Dao
interface IdolResourceDao {
    @Transaction
    @Query("SELECT * FROM idol_resource WHERE idolName = :idolName")
    fun getIdolResource(idolName: String): IdolResource?

    @Transaction
    @Query("SELECT * FROM MsgResource WHERE idolName = :idolName order by id")
    fun getMsgResource(idolName: String): List<MsgResource>?

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveIdolResource(idolResource: IdolResource)

    /**
     * With REPLACE, a row whose id already exists is overwritten, whichever idol it belonged to.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveMsgResource(resource: MsgResource)

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveIdolResourceNew(idolResource: IdolResource)

    @Delete
    fun deleteMsgRes(resource: MsgResource)

    /**
     * Keeps the other fields of an existing row. A missing idol gets a new row with an empty
     * head picture and empty messages. The read and the save are separate calls.
     */
    suspend fun updateIdolResource(
        idolName: String,
        headPic: String,
        wallpaperId: Int,
        data: WidgetData
    ) {
        val idolResource = getIdolResource(idolName) ?: IdolResource(idolName, "", msgOne = "", msgTwo = "", msgThree = "")
        idolResource.headPic = headPic
        idolResource.defaultWallpaperId = wallpaperId
        idolResource.defaultStyle = data
        saveIdolResource(idolResource)
    }

    /**
     * Sets idolName on each passed object in place, so the caller's objects change too, then saves
     * the items one insert at a time; an empty list saves nothing.
     */
    suspend fun batchUpdate(list: List<MsgResource>, idolName: String) {
        list.forEach {
            it.idolName = idolName
            saveMsgResource(resource = it)
        }
    }
}
