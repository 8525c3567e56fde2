/*
 * Process-wide in-memory holder for the VIP product list, null until assigned.
 */
package com.solnevik.bdlockscreen.beans

object VipProducts {

    var productsData: List<PayProduct>? = null

}
