/*
 * Room access to collect_resource rows: save, delete, list by type, and fetch one row by zid and
 * type.
 */
package com.solnevik.bdlockscreen.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query

@Dao
interface CollectResourceDao{

    /**
     * REPLACE overwrites any stored row with this zid, the table's sole primary key.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun saveCollectResource(collectResource: CollectResource)

    @Delete
    suspend fun delCollectResource(collectResource: CollectResource)

    @Query("SELECT * FROM collect_resource WHERE  type =:type")
    suspend fun geCollecttList(type: String): List<CollectResource>

    /**
     * Non-suspending call; returns null when nothing matches.
     */
    @Query("SELECT * FROM collect_resource WHERE zid =:id AND type=:type")
    fun getCollect(id: Int,type: Int): CollectResource?

}
