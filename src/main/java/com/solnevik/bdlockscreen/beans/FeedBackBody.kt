package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

import com.blankj.utilcode.util.AppUtils

/**
 * 反馈数据
 */
@Keep
data class FeedBackBody(
    var appId: String = "com.solnevik.bdlockscreen",
    var appName: String = AppUtils.getAppName(),
    var userId: String = UserHelper.getUserId().toString(),
    var userNickName:String= UserHelper.getUser()?.nickName?:"",
    var feedback: String,
    var qqNum:String
)
