package com.solnevik.wengine.prop

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.view.View
import android.widget.ImageView
import androidx.annotation.Keep
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.google.gson.annotations.SerializedName
import com.solnevik.wengine.dp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.File

/**
 * A widget background: a fill [color] with a [borderColor] edge, or a picture, either one of the
 * catalogue's [image]s (a URL, possibly a nine-patch) or a photo the user picked ([galleryPic], a
 * file path, shown centre-cropped with rounded corners). Stored as JSON in the widget's data.
 */
@Keep
data class DrawableValue(
    @SerializedName("color") var color: Int? = null,
    @SerializedName("border_color") var borderColor: Int? = null,
    @SerializedName("gallery_pic") var galleryPic: String? = null,
    @SerializedName("image") var image: String? = null,
) {

    /**
     * Fills what this value leaves unset from [other]. A value that names a picture keeps only its
     * own picture, so a new picture replaces the old one.
     */
    fun copyWith(other: DrawableValue?) {
        other ?: return
        if (color == null) color = other.color
        if (borderColor == null) borderColor = other.borderColor
        if (image.isNullOrEmpty() && galleryPic.isNullOrEmpty()) {
            image = other.image
            galleryPic = other.galleryPic
        }
    }

    private fun hasPicture() = !galleryPic.isNullOrEmpty() || !image.isNullOrEmpty()

    /** A picked photo is a file path or a content URI; a catalogue picture is a URL. */
    private fun pictureSource(): Any? {
        val pic = galleryPic
        if (!pic.isNullOrEmpty()) {
            return if (pic.startsWith("/")) File(pic) else pic
        }
        return image
    }

    /**
     * Rounded fill of [color] with a [borderWidth] edge of [borderColor].
     */
    fun getContainDrawable(radius: Float, borderWidth: Int): Drawable =
        GradientDrawable().apply {
            cornerRadius = radius
            setColor(this@DrawableValue.color ?: Color.TRANSPARENT)
            this@DrawableValue.borderColor?.let { setStroke(borderWidth, it) }
        }

    /** Rounded fill of [color] with a [topHeight] strip of [borderColor] along its top. */
    fun getTopContainDrawable(context: Context, radius: Float, topHeight: Int): Drawable =
        stripDrawable(radius, topHeight, top = true)

    private fun stripDrawable(radius: Float, height: Int, top: Boolean): Drawable {
        val fill = GradientDrawable().apply {
            cornerRadius = radius
            setColor(this@DrawableValue.color ?: Color.TRANSPARENT)
        }
        val strip = GradientDrawable().apply {
            setColor(this@DrawableValue.borderColor ?: Color.TRANSPARENT)
            cornerRadii = if (top) {
                floatArrayOf(radius, radius, radius, radius, 0f, 0f, 0f, 0f)
            } else {
                floatArrayOf(0f, 0f, 0f, 0f, radius, radius, radius, radius)
            }
        }
        return LayerDrawable(arrayOf(fill, strip)).apply {
            setLayerGravity(1, if (top) android.view.Gravity.TOP else android.view.Gravity.BOTTOM)
            setLayerHeight(1, height)
        }
    }

    /**
     * Shows this background in [view]: the picture when there is one, else the rounded colour with
     * its border. In [isPreview] the picture loads in the background; otherwise this suspends
     * until it is in the view (a lock-screen render draws the view right after).
     */
    suspend fun bindContainDrawable(radius: Float, borderWidth: Int, view: View, isPreview: Boolean = false) {
        if (hasPicture()) {
            bindPicture(view, isPreview)
        } else {
            clearPicture(view)
            view.background = getContainDrawable(radius, borderWidth)
        }
    }

    suspend fun bindCenterContainDrawable(radius: Float = 8f.dp, borderWidth: Int = 2.dp, view: View) {
        bindContainDrawable(radius, borderWidth, view)
    }

    suspend fun bindIdolContainDrawable(radius: Float, borderWidth: Int, view: View, isPreview: Boolean = false) {
        bindContainDrawable(radius, borderWidth, view, isPreview)
    }

    /** Like [bindContainDrawable], with the border as a [bottomHeight] strip along the bottom. */
    suspend fun bindBottomContainDrawable(radius: Float, bottomHeight: Int, isPreview: Boolean, view: View) {
        if (hasPicture()) {
            bindPicture(view, isPreview)
        } else {
            clearPicture(view)
            view.background = stripDrawable(radius, bottomHeight, top = false)
        }
    }

    private fun clearPicture(view: View) {
        if (view is ImageView) {
            Glide.with(view.context.applicationContext).clear(view)
            view.setImageDrawable(null)
        }
    }

    private suspend fun bindPicture(view: View, isPreview: Boolean) {
        val source = pictureSource()
        // A picked photo is clipped to rounded corners by the background view; catalogue
        // pictures are drawn as they are (they may be nine-patches).
        view.tag = if (!galleryPic.isNullOrEmpty()) "clip" else null
        view.background = null
        if (isPreview && view is ImageView) {
            Glide.with(view).asBitmap().load(source)
                .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).into(view)
            return
        }
        val bitmap: Bitmap? = runCatching {
            withContext(Dispatchers.IO) {
                Glide.with(view.context.applicationContext).asBitmap().load(source)
                    .submit(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL).get()
            }
        }.getOrNull()
        if (view is ImageView) {
            view.setImageBitmap(bitmap)
        } else {
            view.background = bitmap?.let { BitmapDrawable(view.resources, it) }
        }
    }
}
