package com.solnevik.wengine.widget

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine

/**
 * Crops a picked picture to the shape of the screen (a lock-screen or app background) in
 * ImageCropActivity's full-screen mode.
 */
class CropEngine2 private constructor() : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        startCrop(fragment, srcUri, destinationUri, requestCode, true) { this }
    }

    companion object {
        private val INSTANCE by lazy { CropEngine2() }

        fun getInstance(): CropEngine2 = INSTANCE
    }
}
