/*
 * Holds one search result as three lists: dynamic and static wallpapers as MediaBean, and
 * interactive wallpapers as InteractWallpapers.
 */
package com.solnevik.bdlockscreen.beans

/**
 * 列表--搜索结果
 */
data class SearchResult(
        val dynList:ArrayList<MediaBean>,
        val interactList:ArrayList<InteractWallpapers>,
        val staticList:ArrayList<MediaBean>,
) {
    override fun toString(): String {
        return "SearchResult(dynList=$dynList, interactList=$interactList, staticList=$staticList)"
    }
}
