/*
 * Int constants telling whether media is an image (0) or video (1).
 */
package com.solnevik.bdlockscreen.annotation

@Retention(AnnotationRetention.SOURCE)
annotation class MediaMode {
    companion object {
        const val IMAGE = 0
        const val VIDEO = 1
    }
}
