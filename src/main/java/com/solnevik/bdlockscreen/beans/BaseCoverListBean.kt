/*
 * Sets the read-only view that cover-list items expose. LOAD_ID is reserved to mark a load entry.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
interface BaseCoverListBean {
    val beanId: Int
    val cover: String
    val title: String?
    val type: Int
    val isCustomBean: Boolean
    val isLoadBean: Boolean
    val isSel: Boolean

    companion object {
        const val LOAD_ID = -100
    }
}
