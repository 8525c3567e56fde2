/*
 * Enumerates the four share targets: WX, WX_CIRCLE, QQ and QZONE.
 */
package com.solnevik.bdlockscreen.beans

enum class ShareType {
    WX,
    WX_CIRCLE,
    QQ,
    QZONE
}
