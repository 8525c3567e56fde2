package com.solnevik.bdlockscreen.bean

//存放壁纸来源
data class UpDataWallPaperBean(
    //资源ID
    val resourceId:String="",
    //图片下载地址
    val url:String
)
