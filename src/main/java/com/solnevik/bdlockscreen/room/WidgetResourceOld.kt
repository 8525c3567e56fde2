package com.solnevik.bdlockscreen.room

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * 旧版本挂件资源数据
 */
@Entity(primaryKeys = ["scene", "code", "type","wallpaper_id"],tableName = "widget_resource")
data class WidgetResourceOld(
        @ColumnInfo(name = "scene") val scene: Int = -1,
        @ColumnInfo(name = "code") val code: String,
        @ColumnInfo(name = "type") val type: String,
        @ColumnInfo(name = "data") val data: String,
        @ColumnInfo(name = "wallpaper_id") var mWallpaperId: Int=-3,
)
