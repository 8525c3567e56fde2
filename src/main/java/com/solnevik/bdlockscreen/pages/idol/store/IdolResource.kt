/*
 * Room entity for table idol_resource, keyed by idolName: profile picture, default widget style
 * and wallpaper, three message texts, wallpaper list and usage-time fields.
 */
package com.solnevik.bdlockscreen.pages.idol.store

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.solnevik.wengine.base.WidgetData

/**
 * startUseTime defaults to creation time, so a new row counts as in use until IdolManager adds the
 * elapsed minutes to useTime and nulls it.
 */
@Entity(tableName = "idol_resource")
data class IdolResource(
    @PrimaryKey var idolName: String,//名字

    //资料
    var headPic: String,

    //样式
    var defaultStyle: WidgetData? = null,    //默认组件样式
    var defaultWallpaperId: Int = -3,    //默认壁纸id

    var useTime:Long? = 0,//偶像使用时长
    var startUseTime:Long? = System.currentTimeMillis(),//本次开始使用时间
    //文案
    var msgOne:String,
    var msgTwo:String,
    var msgThree:String,

    //壁纸列表
    var wallPaperList: List<String>? = null,

)
