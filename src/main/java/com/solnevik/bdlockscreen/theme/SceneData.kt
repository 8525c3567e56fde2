/*
 * Room entity for one scene row, keyed by a caller-supplied scene_id. The row with scene_id -1 is
 * the lock screen's scene, and its ref_scene_id is what ThemeDataDao.lockSceneId reads.
 */
package com.solnevik.bdlockscreen.theme

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import com.solnevik.wengine.base.WidgetData

/**
 * background2 takes the value of background when it is not passed, so both columns start equal.
 * mWallpaperId defaults to -3 and refSceneId to null.
 */
@Entity(tableName = "scene_data")
data class SceneData(
    @PrimaryKey(autoGenerate = false)
    @ColumnInfo(name = "scene_id")
    val sceneId: Int,// 场景id
    @ColumnInfo(name = "background")
    var background: String,
    @ColumnInfo(name = "background2")
    var background2: String = background,
    @ColumnInfo(name = "default_widget_style")
    var defaultWidgetStyle: WidgetData? = null,
    @ColumnInfo(name = "ref_scene_id")
    val refSceneId: Int? = null, // 参考场景
    @ColumnInfo(name = "config")
    val config: Map<String, Boolean> = hashMapOf(),
    @ColumnInfo(name = "wallpaper_id")
    var mWallpaperId: Int = -3,
) {

}
