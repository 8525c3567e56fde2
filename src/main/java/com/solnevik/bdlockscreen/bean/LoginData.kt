/*
 * Login result fields, with loginType required and every other value nullable.
 */
package com.solnevik.bdlockscreen.bean

data class LoginData(
    var loginType:Int,
    var uid: String?,
    var openid: String?,
    var name: String?,
    var gender: String?,
    var iconurl: String?
)
