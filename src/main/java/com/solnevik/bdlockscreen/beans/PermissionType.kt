/*
 * Five permission kinds; their ordinals follow declaration order, starting from ChargeAnim at 0.
 */
package com.solnevik.bdlockscreen.beans

enum class PermissionType {
    ChargeAnim,ChargeAudio, Wallpaper, CallShow, AppSkin
}
