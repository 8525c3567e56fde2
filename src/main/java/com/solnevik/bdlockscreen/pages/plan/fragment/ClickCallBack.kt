/*
 * Reports row positions for open, delete and show-toggle actions on plan items.
 */
package com.solnevik.bdlockscreen.pages.plan.fragment

interface ClickCallBack {
    fun itemClick(position: Int)
    fun delete(position: Int)
    fun showOrNot(position: Int)
}
