/*
 * Extends the uCrop screen with its own cancel and confirm buttons and an optional full-screen
 * crop. The layout the base class asks for is replaced by a view-binding inflation. After the base
 * onCreate runs, reflection reads the base class's private crop view and overlay. When the
 * intent's full-screen flag is set, their padding is removed and the crop ratio is matched to the
 * frame once it has been laid out.
 */
package com.solnevik.wengine

import android.os.Bundle
import com.yalantis.ucrop.UCropActivity
import com.yalantis.ucrop.view.GestureCropImageView
import com.yalantis.ucrop.view.OverlayView
import com.solnevik.wengine.props.databinding.ActivityImageCropBinding

/**
 * 启用全屏裁剪
 */
class ImageCropActivity : UCropActivity() {

    private lateinit var cropImageView: GestureCropImageView
    private lateinit var overlayView: OverlayView

    private lateinit var binding: ActivityImageCropBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These names must match private fields of UCropActivity, or getDeclaredField throws
        // NoSuchFieldException.
        val cropImageViewField = ImageCropActivity::class.java.superclass.getDeclaredField("mGestureCropImageView")
        cropImageViewField.isAccessible = true
        cropImageView = cropImageViewField.get(this) as GestureCropImageView

        val overlayViewField = ImageCropActivity::class.java.superclass.getDeclaredField("mOverlayView")
        overlayViewField.isAccessible = true
        overlayView = overlayViewField.get(this) as OverlayView

        // binding exists here only because super.onCreate has called the setContentView override.
        binding.tvCancel.setOnClickListener {
            finish()
        }

        binding.tvConfirm.setOnClickListener {
            cropAndSaveImage()
        }

        val fullScreen = intent.getBooleanExtra(FULL_SCREEN_CROP_KEY, false)
        if (fullScreen) {
            cropImageView.setPadding(0, 0, 0, 0)
            overlayView.setPadding(0, 0, 0, 0)
            binding.ucropFrame.post {
                cropImageView.targetAspectRatio =
                    1f * binding.ucropFrame.width / binding.ucropFrame.height
            }
        }
    }

    override fun setContentView(layoutResId: Int) {
        binding = ActivityImageCropBinding.inflate(layoutInflater)
        super.setContentView(binding.root)
    }

    companion object {
        const val FULL_SCREEN_CROP_KEY = "FULL_SCREEN_CORP_KEY"
    }
}
