/*
 * Builds a tap-triggered animation from the files in resFile. A file named bg becomes the
 * background, jpg and png files become frames, an mp3 becomes the sound, and config.txt is parsed
 * with Gson into a Configure. loadData turns these into the images list and calls setAnimation,
 * which wraps them in a mirrored FrameAnimation. That animation's listener draws the background
 * and a rising text label, and it starts the sound at the midpoint. onTouchEvent starts playback
 * on finger lift only when nothing is running, and onVisibilityChanged redraws the background and
 * the first frame.
 */
package com.solnevik.wallpaper.engine

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.media.AudioAttributes
import android.media.SoundPool
import android.view.MotionEvent
import android.view.SurfaceHolder
import androidx.core.graphics.scale
import com.google.gson.Gson
import com.solnevik.wallpaper.EngineDelegate
import com.solnevik.wallpaper.R
import com.solnevik.wallpaper.bean.Configure
import java.io.File
import kotlin.math.max

class MuYuEngine(delegate: EngineDelegate) : FrameAnimationEngine(delegate) {

    companion object {
        const val TYPE_SINGLE = 0
        const val TYPE_MULTIPLE = 1
    }

    private var images = mutableListOf<Bitmap>()
    private var backgroundImage: Bitmap? = null
    private var animation: FrameAnimation? = null

    private val soundPool = SoundPool.Builder().setAudioAttributes(AudioAttributes.Builder().apply {
        setUsage(AudioAttributes.USAGE_MEDIA)
        setContentType(AudioAttributes.CONTENT_TYPE_MUSIC)
    }.build()).build()

    private var configure: Configure? = null

    /**
     * Holds the tallest generated frame in single-image mode, so the label sits above the largest
     * frame instead of the current one; zero means unset, and then the current bitmap's height is
     * used.
     */
    private var maxImageHeight = 0

    private var audioPath = ""

    /**
     * Zero means no sound is loaded; a nonzero id is unloaded before the next load.
     */
    private var soundId = 0

    private fun loadData() {
        val downloadFile = File(context.filesDir.absolutePath + "/muyu.wav")
        // The bundled sound is copied out of resources once so that it has a file path, which
        // SoundPool.load below needs.
        if (!downloadFile.exists()) {
            context.resources.openRawResource(R.raw.muyu).use { inputStream ->
                downloadFile.outputStream().use { inputStream.copyTo(it) }
            }
        }
        val files = resFile.listFiles() ?: return

        if (files.isEmpty()) return

        // Sorting by name makes the frame order follow the file names.
        if (files.size > 1) files.sortBy { it.name }
        val imageBitmaps = mutableListOf<Bitmap>()
        var audioFilePath = ""
        files.forEach {
            if (it.nameWithoutExtension == "bg") {
                var bg = BitmapFactory.decodeFile(it.absolutePath)
                val width = getScreenWidth()
                val height = getScreenHeight()
                if (bg.width < width || bg.height < height) {
                    // Scales up only, by the larger ratio, so the image covers the screen: a
                    // 1000x2000 image on a 1080x2340 screen gets max(1.08, 1.17) = 1.17 and
                    // becomes 1170x2340.
                    val scale = max(width / bg.width.toFloat(), height / bg.height.toFloat())
                    bg = bg.scale((bg.width * scale).toInt(), (bg.height * scale).toInt())
                }
                backgroundImage = bg
            } else if (it.extension == "jpg" || it.extension == "png") {
                val bitmap = BitmapFactory.decodeFile(it.absolutePath)
                imageBitmaps.add(bitmap)
            } else if (it.extension == "mp3") {
                audioFilePath = it.absolutePath
            } else if (it.name == "config.txt") {
                configure = Gson().fromJson(it.readText(), Configure::class.java)
            }
        }

        audioPath = audioFilePath.ifEmpty { context.filesDir.absolutePath + "/muyu.wav" }

        images.clear()

        when (configure!!.type) {
            TYPE_SINGLE -> {
                val bitmap = imageBitmaps[0]
                val scaledBitmap = bitmap.scale(configure!!.width, configure!!.height)
                for (i in 0 until configure!!.frames) {
                    // Shrinks linearly from initScale toward endScale: with initScale 1.2,
                    // endScale 1.0 and 4 frames, the factors are 1.2, 1.15, 1.1 and 1.05, so
                    // endScale itself is never reached.
                    val scale = configure!!.initScale - (configure!!.initScale - configure!!.endScale) / configure!!.frames * i
                    images.add(scaledBitmap.scale((scaledBitmap.width * scale).toInt(), (scaledBitmap.height * scale).toInt()))
                }
                images.forEach {
                    if (it.height > maxImageHeight) {
                        maxImageHeight = it.height
                    }
                }
            }

            TYPE_MULTIPLE -> {
                imageBitmaps.forEach {
                    images.add(it.scale(configure!!.width, configure!!.height))
                }
            }
        }
        setAnimation()
    }

    private fun setAnimation() {
        animation = FrameAnimation()
            .addImages(images)
            .setInterval(configure!!.duration)
            .setReversed(true)
            .setOnAnimationListener(object : SimpleAnimationListener() {
                override fun onUpdateAfter(canvas: Canvas, bitmap: Bitmap, index: Int, isFirstFrame: Boolean, isLastFrame: Boolean) {
                    val text = configure!!.aniText ?: "功德+1"
                    val startX = (canvas.width - bitmap.width) / 2f + (bitmap.width - paint.measureText(text)) / 2
                    // The label starts 20 dp above the top of the tallest frame and rises 4 dp per
                    // frame; with 4 images the mirrored run has 7 frames, and the text is drawn up
                    // to index 5, at 40 dp.
                    val startY = (canvas.height - (if (maxImageHeight > 0) maxImageHeight else bitmap.height)) / 2f - dp2px(
                        (20 + (4 * index)).toFloat()
                    )
                    // From just past the midpoint (index 3 with 4 images), the text gets a
                    // gradient from white to half-transparent white.
                    if (index >= images.size / 2 + 1) {
                        paint.shader = LinearGradient(0f, startY, 0f, startY - dp2px(12f), Color.WHITE, Color.parseColor("#80FFFFFF"), Shader.TileMode.CLAMP)
                    }
                    if (!isLastFrame) canvas.drawText(text, startX, startY, paint)

                    // This is the midpoint of the mirrored run, index 2 with 4 images. The sound
                    // is reloaded each time and played from the load-complete listener, because
                    // SoundPool cannot play an id before its load finishes.
                    if (index == images.size / 2) {
                        if (soundId != 0) soundPool.unload(soundId)
                        val loadedSoundId = soundPool.load(audioPath, 1)
                        soundId = loadedSoundId
                        soundPool.setOnLoadCompleteListener { soundPool, _, _ ->
                            soundPool.play(loadedSoundId, 100f, 100f, 1, 0, 1f)
                        }
                    }
                }

                override fun onUpdateBefore(canvas: Canvas, bitmap: Bitmap, index: Int, isFirstFrame: Boolean, isLastFrame: Boolean) {
                    backgroundImage?.let {
                        drawImageCenter(it, canvas)
                    }
                }
            })
    }

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        super.onCreate(surfaceHolder)

        paint.color = Color.WHITE
        paint.textSize = sp2px(18f)

        loadData()
    }

    override fun onDataChanged() {
        images.clear()
        loadData()
        setAnimation()
    }

    override fun onTouchEvent(event: MotionEvent) {
        if (event.action == MotionEvent.ACTION_UP) {
            // Returns when there is no animation or it is already running, so taps during playback
            // are ignored.
            if (animation?.isRunning != false) return
            sendLaunchBroadcast()
            animation?.start()
        }
    }

    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            val canvas = surfaceHolder.lockCanvas()
            backgroundImage?.let {
                drawImageCenter(it, canvas)
            }
            images.firstOrNull()?.let { drawImageCenter(it, canvas) }
            surfaceHolder.unlockCanvasAndPost(canvas)
        }
    }

    override fun onOffsetsChanged(xOffset: Float, yOffset: Float, xOffsetStep: Float, yOffsetStep: Float, xPixelOffset: Int, yPixelOffset: Int) = Unit
}
