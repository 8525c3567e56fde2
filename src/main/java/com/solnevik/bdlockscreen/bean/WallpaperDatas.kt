package com.solnevik.bdlockscreen.bean

import com.solnevik.baselib.base.BaseWebApiBean

/**
 * 接口请求壁纸返回的json结构
 */
data class WallpaperDatas(
    val data: WallPapersData
) : BaseWebApiBean()
