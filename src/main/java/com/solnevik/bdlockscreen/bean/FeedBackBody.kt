/*
 * Carries a user's feedback text along with app and user identity; every field except feedback has
 * a default that is read from AppUtils and UserHelper each time an instance is built.
 */
package com.solnevik.bdlockscreen.bean

import androidx.annotation.Keep
import com.blankj.utilcode.util.AppUtils
import com.solnevik.bdlockscreen.beans.UserHelper

@Keep
data class FeedBackBody(
    var appId:String = "com.solnevik.bdlockscreen",
    var appName:String = AppUtils.getAppName(),
    var userId:String = UserHelper.userId.toString() ,
    var userNickName:String = UserHelper.user?.nickName ?: "",
    var feedback: String
)
