/*
 * Room row for widgets_style holding one widget's style state per zid and theme; the composite key
 * lets one zid keep a separate row for each theme.
 */
package com.solnevik.bdlockscreen.room

import androidx.room.ColumnInfo
import androidx.room.Entity
import com.solnevik.wengine.base.WidgetData

/**
 * The two WidgetData columns are not primitive, so Room persists them only through a type
 * converter registered on the database.
 */
@Entity(primaryKeys = ["zid", "theme"], tableName = "widgets_style")
data class WidgetStyle(
    @ColumnInfo(name = "code") val code: String,
    @ColumnInfo(name = "zid") var zid: Int =   0,
    @ColumnInfo(name = "assemblySize") var assemblySize: Int = 0,//组件尺寸
    @ColumnInfo(name = "typeId") var typeId: Int = 0,//组件类型
    @ColumnInfo(name = "type") val type: Int = 0,//组件类型
    @ColumnInfo(name = "theme") val theme : Int = -1,//主题
    @ColumnInfo(name = "is_active") var active: Int = 0,//是否用过该样式
    @ColumnInfo(name = "user_style") var userStyle: WidgetData? = null,//用户设置的样式
    @ColumnInfo(name = "default_style") var defaultStyle: WidgetData? = null,//默认样式（没设置过样式）
    @ColumnInfo(name = "toLeftRatio") var toLeftRatio:Int = 0,//挂件偏左的比例
    @ColumnInfo(name = "toTopRatio") var toTopRatio: Int = 0//挂件靠顶的比例
)
