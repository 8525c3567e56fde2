/*
 * Web API response whose data field holds a single Word.
 */
package com.solnevik.bdlockscreen.bean

import com.solnevik.baselib.base.BaseWebApiBean

data class WordData(val data: Word) : BaseWebApiBean()
