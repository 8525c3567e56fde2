/*
 * A private pairing of an item type with a background resource id.
 */
package com.solnevik.bdlockscreen.popup

private data class VipVpItem(val type: Int, val bgResId: Int)
