/*
 * Room row for table collect_resource, keyed only by zid, so a zid holds one row whatever its
 * type.
 */
package com.solnevik.bdlockscreen.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "collect_resource")
data class CollectResource(
        @ColumnInfo(name = "zid") @PrimaryKey var zid: Int = 0,
        @ColumnInfo(name = "type") val type: Int,
        @ColumnInfo(name = "content") val content: String? = ""
)
