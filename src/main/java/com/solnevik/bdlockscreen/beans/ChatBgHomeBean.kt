/*
 * Holds the chat background media list as a list category.
 */
package com.solnevik.bdlockscreen.beans

import androidx.annotation.Keep

@Keep
data class ChatBgHomeBean(
    val chatPicList: List<MediaBean>
): ListCategory()
