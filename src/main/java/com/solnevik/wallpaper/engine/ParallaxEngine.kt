/*
 * Shows a stack of image layers as an OpenGL wallpaper and shifts them by device rotation and
 * launcher page offsets. onCreate sets up OpenGL ES 2 with an 8-bit RGB config and no depth or
 * stencil, builds the ParallaxRender, loads the layers through setData, attaches the renderer and
 * creates a rotation sensor that passes angles to the renderer. setData reads config.txt as JSON
 * and pairs each remaining image, after sorting by name, with the config entries at the same
 * index. Visibility changes register or unregister the sensor and start or stop renderer
 * transitions, and onDataChanged clears the layers and loads them again.
 */
package com.solnevik.wallpaper.engine

import android.content.res.Configuration
import android.graphics.BitmapFactory
import android.view.SurfaceHolder
import com.google.gson.Gson
import com.solnevik.wallpaper.EngineDelegate
import com.solnevik.wallpaper.bean.Configure
import com.solnevik.wallpaper.engine.glengine.GlEngine
import com.solnevik.wallpaper.engine.parallax.Direction
import com.solnevik.wallpaper.engine.parallax.ParallaxImage
import com.solnevik.wallpaper.engine.parallax.ParallaxRender
import com.solnevik.wallpaper.widget.RotationSensor
import java.io.File
import kotlin.math.abs

class ParallaxEngine(delegate: EngineDelegate) : GlEngine(delegate) {
    companion object {
        const val SENSOR_RATE = 60
    }
    private var isSendLaunch = false

    private lateinit var renderer: ParallaxRender
    private lateinit var rotationSensor: RotationSensor
    private var firstAngle: FloatArray? = null
    override fun onCreate(surfaceHolder: SurfaceHolder) {
        setEGLContextClientVersion(2)
        setEGLConfigChooser(8, 8, 8, 0, 0, 0)
        // The renderer's callback calls requestRender, and with RENDERMODE_WHEN_DIRTY set below, a
        // frame is drawn only when the renderer asks for one or the system needs a redraw.
        renderer = ParallaxRender(context, Runnable { requestRender() })
        setData()
        setRenderer(renderer)
        renderMode = RENDERMODE_WHEN_DIRTY
        // The first reading is kept in firstAngle, and every reading reaches the renderer with
        // angle[0] negated and angle[1] unchanged.
        rotationSensor = RotationSensor(context, SENSOR_RATE) { angle ->
            if (firstAngle == null) { firstAngle = angle }
            renderer.setOrientationAngle(-angle[0], angle[1])
        }
    }

    private fun sendLaunch(x: Float, y: Float) {
        if (isSendLaunch) return

        val newX: Float
        val newY: Float
        if (resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE) {
            newX = firstAngle!![1]
            newY = firstAngle!![2]
        } else {
            newX = -firstAngle!![2]
            newY = firstAngle!![1]
        }
        if (abs(x - newX) >= 0.15 || abs(y - newY) >= 0.15) {
            sendLaunchBroadcast()
        }
    }


    private fun setData() {
        // Only regular files are listed, so subfolders are ignored; if there are none, no layers
        // are added.
        val fileArray = resFile.listFiles { item -> item.isFile }
        if (fileArray.isNullOrEmpty()) return
        var config: Configure? = null
        val newFileList = ArrayList<File>()
        fileArray.forEach { item ->
            if (item.name == "config.txt") {
                // If several files were named config.txt, the last one read would win, but names
                // in one directory are unique, so at most one is parsed.
                config = Gson().fromJson(item.readText(), Configure::class.java)
            } else {
                newFileList.add(item)
            }
        }
        // Without a config file this throws IllegalArgumentException, so a folder of images with
        // no config.txt stops here.
        requireNotNull(config) { "未读取到视差壁纸配置文件" }
        if (newFileList.size > 1) {
            // The sort compares names as strings, so "1.png", "2.png" and "10.png" come out as
            // "1.png", "10.png", "2.png", and that order decides which config entry each image
            // gets.
            newFileList.sortWith(Comparator { it1: File, it2: File -> compareValues(it1.name, it2.name) })
        }
        newFileList.forEachIndexed { index, item ->
            val bmp = BitmapFactory.decodeFile(item.absolutePath)
            // The config lists are read by image index, so they need at least as many entries as
            // there are images; a code that Direction.create maps to null throws at the !!.
            val direction = Direction.create(config!!.directionList[index].toInt())!!
            val directionNum = config!!.directionNumList[index].toInt()
            // A speed of 0 in the config is replaced by 1.5.
            val speed = if (config!!.speed == 0f) 1.5f else config!!.speed
            renderer.addImage(item = ParallaxImage(bmp, direction, directionNum, speed))
        }
    }

    override fun onDataChanged() {
        renderer.removeAllImages()
        setData()
    }

    override fun onDestroy() {
        super.onDestroy()
        rotationSensor.unregister()
        renderer.release()
    }

    override fun onOffsetsChanged(
        xOffset: Float,
        yOffset: Float,
        xOffsetStep: Float,
        yOffsetStep: Float,
        xPixelOffset: Int,
        yPixelOffset: Int
    ) {
        // Page offsets go to the renderer only outside preview mode, so the preview never pans.
        if (!delegate.isPreview) {
            renderer.setOffset(xOffset, yOffset)
            renderer.setOffsetStep(xOffsetStep, yOffsetStep)
        }
    }

    /**
     * The sensor is active only while the wallpaper is visible, which stops angle updates when the
     * wallpaper is hidden.
     */
    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            rotationSensor.register()
            renderer.startTransition()
        } else {
            rotationSensor.unregister()
            renderer.stopTransition()
        }
    }
}
