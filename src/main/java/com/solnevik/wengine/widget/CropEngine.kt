package com.solnevik.wengine.widget

import android.net.Uri
import androidx.fragment.app.Fragment
import com.luck.picture.lib.engine.CropFileEngine
import com.solnevik.wengine.ImageCropActivity
import com.yalantis.ucrop.UCrop

/**
 * Crops a picked picture to a fixed [ratioX]:[ratioY] frame (a widget background) in
 * [ImageCropActivity], through uCrop.
 */
class CropEngine(private val ratioX: Int, private val ratioY: Int) : CropFileEngine {

    override fun onStartCrop(
        fragment: Fragment,
        srcUri: Uri,
        destinationUri: Uri,
        dataSource: ArrayList<String>,
        requestCode: Int
    ) {
        startCrop(fragment, srcUri, destinationUri, requestCode, false) {
            withAspectRatio(ratioX.toFloat(), ratioY.toFloat())
        }
    }
}

/**
 * Opens uCrop's screen as [ImageCropActivity] for PictureSelector: [fullScreen] makes the crop
 * frame the shape of the screen.
 */
internal fun startCrop(
    fragment: Fragment,
    srcUri: Uri,
    destinationUri: Uri,
    requestCode: Int,
    fullScreen: Boolean,
    config: UCrop.() -> UCrop
) {
    val context = fragment.requireContext()
    val options = UCrop.Options().apply {
        setHideBottomControls(true)
        setShowCropGrid(false)
    }
    val intent = UCrop.of(srcUri, destinationUri).withOptions(options).config()
        .getIntent(context)
        .setClass(context, ImageCropActivity::class.java)
        .putExtra(ImageCropActivity.FULL_SCREEN_CROP_KEY, fullScreen)
    fragment.startActivityForResult(intent, requestCode)
}
