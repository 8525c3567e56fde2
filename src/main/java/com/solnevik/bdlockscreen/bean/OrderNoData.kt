/*
 * Wraps an OrderNo, which holds the signature and order number, as the data of a BaseWebApiBean
 * response.
 */
package com.solnevik.bdlockscreen.bean

import com.solnevik.baselib.base.BaseWebApiBean

data class OrderNoData(val data: OrderNo) : BaseWebApiBean()
