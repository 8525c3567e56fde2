package com.solnevik.bdlockscreen.components

import com.solnevik.wengine.base.WidgetData

/**
 * assemblySize uses 0, 1, 2 for small, medium, large; userStyle and defaultStyle may be null.
 */
data class WidgetStyle(
    val code: String,
    var zid: Int = 0,
    var assemblySize: Int = 0,        //宽高 0 小 1中 2大
    var typeId: Int = 0,          //样式ID
    val type: Int = 0,
    val theme: Int = -1,           //小部件 0 未设置壁纸 ， 1 系统主题，2 用户主题
    var active: Int = 0,    //0未激活  1 使用中
    var userStyle: WidgetData? = null,
    var defaultStyle: WidgetData? = null,
    var toLeftRatio: Int = 0,
    var toTopRatio: Int = 0
) {

}
