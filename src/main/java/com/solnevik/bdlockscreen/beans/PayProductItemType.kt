/*
 * Maps row kinds to integer view types; the numbers do not follow declaration order.
 */
package com.solnevik.bdlockscreen.beans

enum class PayProductItemType(val value: Int) {
    Forever(0), Subscribe(2), Other(1)
}
