package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
interface BaseCoverListBean {
    fun getBeanId(): Int
    fun getCover(): String
    fun getTitle(): String?
    fun getType(): Int
    fun isCustomBean(): Boolean
    fun isLoadBean(): Boolean
    fun isSel(): Boolean

    companion object {
        /**
         * Reserved id for loading placeholders, checked by isLoadBean.
         */
        const val LOAD_ID = -100
    }
}
