package com.solnevik.bdlockscreen.config

/**
 * Codes must stay distinct so each result reaches one caller.
 */
object RequestCodeConfig {
    const val CHOOSE_SINGLE = 111 //添加图片 选择
    const val CHOOSE_AUTO = 112 //添加定时 选择
    const val AD_VEDIO_THEME = 113

    const val AD_VEDIO = 17 //广告回调
}
