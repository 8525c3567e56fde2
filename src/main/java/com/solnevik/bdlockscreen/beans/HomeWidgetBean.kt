package com.solnevik.bdlockscreen.beans

import android.graphics.Bitmap

import com.solnevik.wengine.base.Widget

/**
 * 已有组件
 * 目前存在的创建桌面组件
 * */
data class HomeWidgetBean(
    var widget: Widget,
    var bitmap: Bitmap
)
