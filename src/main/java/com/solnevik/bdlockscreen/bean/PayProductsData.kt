/*
 * Wraps a list of PayProduct entries in a BaseWebApiBean response.
 */
package com.solnevik.bdlockscreen.bean

import com.solnevik.baselib.base.BaseWebApiBean

data class PayProductsData(
    val data: List<PayProduct>
) : BaseWebApiBean()
