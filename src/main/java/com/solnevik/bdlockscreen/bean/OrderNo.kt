package com.solnevik.bdlockscreen.bean

// 签名与订单号返回的结构
data class OrderNo(val md5Str: String, val mhtOrderNo: String)
