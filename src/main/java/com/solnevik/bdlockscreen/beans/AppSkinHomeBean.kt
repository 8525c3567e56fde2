/*
 * Wraps a list of MediaBean skins as a ListCategory subtype.
 */
package com.solnevik.bdlockscreen.beans

data class AppSkinHomeBean(
    val skinList: List<MediaBean>
) : ListCategory()
