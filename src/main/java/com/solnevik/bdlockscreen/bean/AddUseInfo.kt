package com.solnevik.bdlockscreen.bean

import androidx.annotation.Keep

//添加使用场景
@Keep
data class AddUseInfo (
    var uid : String?, //设备唯一编码
    var operationType: String?,
    var scene: String?, //场景编码(1.安装启动;2.切换壁纸;3.升级;4.开启唤醒;5.关闭唤醒;6.开启history;7.关闭history;8.开启calender;9.关闭calender;10.开启自选壁纸;11.设置每日一句;12.开启拍照集喵;13.设置城市触发;14.开启英语打卡;15.开启语音播报;16.桌面查看)
    var vipStatus: String?,
    var systemType: Int = 0, //设备系统类型 0.Android  1.IOS
)
