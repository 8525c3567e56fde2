package com.solnevik.bdlockscreen.components

/**
 * mWallpaperId defaults to -3, screen-off mode; scene defaults to -1.
 */
data class WidgetResourceOld(
    val scene: Int = -1,
    val code: String,
    val type: String,
    val data: String,
    // 1：模板   0：主题   -1：默认无主题   -2：PD模式壁纸小部件   -3：灭屏模式
    var mWallpaperId: Int = -3
) {

}
