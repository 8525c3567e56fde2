/*
 * Wraps a User as the data payload of a web API response.
 */
package com.solnevik.bdlockscreen.bean

import com.solnevik.baselib.base.BaseWebApiBean

data class UserData(val data: User) : BaseWebApiBean()
