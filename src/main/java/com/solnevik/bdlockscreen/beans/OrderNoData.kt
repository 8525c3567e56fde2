/*
 * Web API response that carries a single OrderNo in its data field.
 */
package com.solnevik.bdlockscreen.beans

import com.solnevik.baselib.base.BaseWebApiBean

data class OrderNoData(
    val data: OrderNo
) : BaseWebApiBean()
