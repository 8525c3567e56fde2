/*
 * Holds one home-widget template: its WidgetStyle list, an optional Bitmap, and author, usage and
 * custom-data details. Every field is mutable and has a default, so an empty instance can be built
 * and filled in later.
 */
package com.solnevik.bdlockscreen.beans

import android.graphics.Bitmap
import com.solnevik.bdlockscreen.room.WidgetStyle

/**
 * Extends Wallpaper, so a template can be passed wherever a Wallpaper is expected.
 */
data class HomeWidgetTemplate(
    //模板id
    var id: Int = 0,
    var widgetStyles: List<WidgetStyle>? = null,
    var bitmap: Bitmap? = null,
    //模板作者昵称
    var nickName: String = "",
    //模板描述
    var describe: String = "",
    //作者头像
    var headPic: String = "",
    //模板被使用量
    var userCount: Int = 0,
    //模板创建时间
    var timeDescribe: String = "",
    //是否是自定义足迹模板
    var isCustom: Boolean = false,
    //足迹是否存在中
    var hasCustomData: Boolean = false,
    var customEditMillis: Long = 0,
    //完整图片
    var completePicUrl: String = "",
) : Wallpaper() {


}
