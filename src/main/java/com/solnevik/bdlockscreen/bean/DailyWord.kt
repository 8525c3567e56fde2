package com.solnevik.bdlockscreen.bean

import androidx.annotation.Keep
import com.solnevik.baselib.base.BaseWebApiBean

/**
 * 每日一句
 */
@Keep
data class DailyWord(val data: String) : BaseWebApiBean()
