package com.solnevik.bdlockscreen.beans

//提醒事项
data class ThemeWightSamplePlanBean(
    val allowNotice: Int, //是否开启提醒
    val content: String, //内容
    val countdownType: Int, //是否是倒计时
    val finishedStatus: String, //完成状态
    val initStatus: String, //状态
    val remindDate: String, //时间
    val repeatType: Int, //重复
    val showStatus: Int, //是否显示
    val systemType: Int, //类型
    val uid: String
)
