/*
 * Room entity for one scene, keyed by sceneId, holding its backgrounds, default widget style, flag
 * map and wallpaper id; background2 defaults to background and mWallpaperId to -3.
 */
package com.solnevik.bdlockscreen.scenes

import androidx.room.Entity
import androidx.room.TypeConverters
import com.solnevik.wengine.base.WidgetData

@Entity(primaryKeys = ["sceneId"])
data class SceneData(
    val sceneId: Int,
    var background: String,
    var background2: String = background,
    var defaultWidgetStyle: WidgetData? = null,
   /**
    * sceneId 所指向的的数据 ，当 sceneId  为 -1 有效
    */
    val refSceneId: Int?=null,
    @TypeConverters(TypeConvert::class)
    val config: Map<String, Boolean> = HashMap(),
   /** 对应的壁纸id */
    var mWallpaperId: Int = -3,
)
