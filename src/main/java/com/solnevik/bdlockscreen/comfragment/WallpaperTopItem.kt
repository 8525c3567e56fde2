/*
 * Value holding an id, a resource id and a hot flag, false by default.
 */
package com.solnevik.bdlockscreen.comfragment

data class WallpaperTopItem(val id:Int, val resId: Int, val isHot: Boolean=false) {

}
