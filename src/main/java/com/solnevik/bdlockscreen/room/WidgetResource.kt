package com.solnevik.bdlockscreen.room

import androidx.room.ColumnInfo
import androidx.room.Entity

/**
 * 挂件对应的资源数据
 */
@Entity(primaryKeys = ["theme", "code","type"],tableName = "new_widget_resource")
data class WidgetResource(
        @ColumnInfo(name = "theme") val theme: Int = -1,
        @ColumnInfo(name = "code") val code: String,
        @ColumnInfo(name = "type") val type: String,
        @ColumnInfo(name = "data") var data: String? = null,
)
