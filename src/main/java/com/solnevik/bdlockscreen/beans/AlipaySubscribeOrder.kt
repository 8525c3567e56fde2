package com.solnevik.bdlockscreen.beans

/** 获取支付宝包月订单返回的数据 */
data class AlipaySubscribeOrder(
    val payUrl: String
)
