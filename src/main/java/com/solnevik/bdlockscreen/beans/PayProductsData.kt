/*
 * Web API response whose data field holds a list of PayProduct entries.
 */
package com.solnevik.bdlockscreen.beans

import com.solnevik.baselib.base.BaseWebApiBean

data class PayProductsData(
    val data: List<PayProduct>
) : BaseWebApiBean()
