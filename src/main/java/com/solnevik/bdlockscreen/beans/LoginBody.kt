/*
 * Login payload with four nullable strings and a required Int loginType.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class LoginBody(
    var id: String?,
    var openId: String?,
    var userNickName: String?,
    var headPic: String?,
    var loginType: Int,
)
