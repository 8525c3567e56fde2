/*
 * A web API response carrying a string payload in data, empty by default.
 */
package com.solnevik.bdlockscreen.bean

import com.solnevik.baselib.base.BaseWebApiBean

data class VerificationCode(val data: String = "") : BaseWebApiBean()
