/*
 * Holds one purchasable product with its current and previous prices.
 */
package com.solnevik.bdlockscreen.bean

/**
 * Every field is read-only except isSelect, which defaults to false.
 */
data class PayProduct(
    val id: String,
    val productName: String,
    val currentPrice: Float,
    val prePrice: Float,
    val copyWriting: String,
    val discountCopyWriting:String,
    val discountNum: String,
    val countDownTime:String,
    var isSelect: Boolean = false,
)
