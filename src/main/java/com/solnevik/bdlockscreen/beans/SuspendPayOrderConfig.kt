/*
 * Groups payWay, payTime and payProduct for one order; fromGiveUpPop is false unless passed.
 */
package com.solnevik.bdlockscreen.beans

class SuspendPayOrderConfig(
    val payWay: Int,
    val payTime: Long,
    val payProduct: PayProduct,
    val fromGiveUpPop: Boolean=false
) {
}
