/*
 * Gives TextureView.SurfaceTextureListener empty default bodies, so subclasses override only the
 * callbacks they need.
 */
package com.solnevik.bdlockscreen.widget

import android.graphics.SurfaceTexture
import android.view.TextureView

open class SimpleSurfaceTextureListener : TextureView.SurfaceTextureListener {
    override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
    }

    override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
        // Returning true tells the TextureView to release the SurfaceTexture itself once it is
        // destroyed.
        return true
    }

    override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
    }
}
