/*
 * Wraps a single string data field in a BaseWebApiBean response.
 */
package com.solnevik.bdlockscreen.bean

import com.solnevik.baselib.base.BaseWebApiBean

data class TimeCheck(
    val data: String = "",
) : BaseWebApiBean()
