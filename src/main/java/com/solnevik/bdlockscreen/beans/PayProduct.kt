/*
 * Holds one purchasable product's prices, copy texts and countdown data. Only isSelect,
 * countdownText and freeFlag can change after construction. Its itemType lets a multi-type adapter
 * choose the row kind.
 */
package com.solnevik.bdlockscreen.beans

import com.chad.library.adapter.base.entity.MultiItemEntity

data class PayProduct(
    val id: String,
    val productName: String,
    val currentPrice: Float,
    val prePrice: Float,
    val copyWriting: String,
    val discountCopyWriting: String,
    val discountNum: String,
    val countDownTime: String,
    var isSelect: Boolean = false,
    val countDownHours: Int = 0,
    var countdownText: String? = null,
    var freeFlag : Int = 0
) : MultiItemEntity {

    override val itemType: Int
        get() {
            // The flag is checked first, so a product with freeFlag 0 is Subscribe (2) even if its
            // name contains the marker text.
            if (freeFlag == 0) {
                return PayProductItemType.Subscribe.value
            } else if (productName.contains("永久")) {
                return PayProductItemType.Forever.value
            } else {
                return PayProductItemType.Other.value
            }
        }
}
