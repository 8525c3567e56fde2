/*
 * Login request fields, where every value except loginType may be null.
 */
package com.solnevik.bdlockscreen.bean

import androidx.annotation.Keep

@Keep
data class LoginBody(
    var id:String?,
    var openId:String?,
    var userNickName:String?,
    var headPic:String?,
    var loginType:Int
)
