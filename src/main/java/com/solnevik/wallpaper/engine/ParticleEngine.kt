/*
 * Draws a background bitmap on a Canvas surface and sends bubble sprites flying out in straight
 * lines from the touch point, using two Handlers on the main looper. A touch-down starts
 * createHandler, which adds a particle at the last touch position every 40 ms until the finger
 * lifts. drawHandler draws a frame, drops expired particles and posts itself again every 10 ms
 * while any remain. A Particle stores only its start time, start point and angle and works out its
 * position from elapsed time. loadData picks the bg and emo files, scales them and places 11
 * starting particles at the screen centre.
 */
package com.solnevik.wallpaper.engine

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.graphics.Point
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.MotionEvent
import android.view.SurfaceHolder
import android.view.WindowManager
import com.solnevik.wallpaper.EngineDelegate
import kotlin.math.cos
import kotlin.math.sin
import kotlin.random.Random

class ParticleEngine(delegate: EngineDelegate) : AbsEngine(delegate) {
    lateinit var bitmapBg: Bitmap
    lateinit var bitmapEmo: Bitmap
    private val bitmapArray = ArrayList<Bitmap>()
    val particleSet = HashSet<Particle>()

    var x: Int = 0
    var y: Int = 0

    /**
     * Each message adds one particle and posts a what = -1 message 40 ms later, so the loop runs
     * until touch up or cancel removes its messages; only the first message, what = 0 from
     * ACTION_DOWN, calls update to restart drawing.
     */
    private val createHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            particleSet.add(element = Particle(startPoint = Point(x, y)))
            sendEmptyMessageDelayed(-1, 40)
            if (msg.what == 0) {
                update()
            }
            sendLaunchBroadcast()
        }
    }

    /**
     * While particles remain, it posts what = 0 every 10 ms. Once the set is empty after a what =
     * 0 message, it posts what = -1 after 40 ms. That message draws one more frame and, if the set
     * is still empty, posts nothing, so the loop stops.
     */
    private val drawHandler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            drawFrame()
            // Expired particles are removed through the iterator because removing from a HashSet
            // during a for-each loop throws ConcurrentModificationException.
            val it = particleSet.iterator()
            while (it.hasNext()) {
                if (!it.next().isValidity) {
                    it.remove()
                }
            }
            if (particleSet.isNotEmpty()) {
                this.sendEmptyMessageDelayed(0, 10)
            } else if (msg.what == 0) {
                sendEmptyMessageDelayed(-1, 40)
            }
        }
    }

    override fun onCreate(surfaceHolder: SurfaceHolder) {
        super.onCreate(surfaceHolder)
        loadData()
    }

    override fun onDataChanged() {
        loadData()
    }


    override fun onVisibilityChanged(visible: Boolean) {
        if (visible) {
            // Becoming visible starts the draw loop after 40 ms; hiding posts nothing new.
            drawHandler.sendEmptyMessageDelayed(0, 40)
        }
    }

    override fun onSurfaceDestroyed(holder: SurfaceHolder) {
        super.onSurfaceDestroyed(holder)
        // Both handlers are cleared with the set so that no pending message draws onto the
        // destroyed surface.
        particleSet.clear()
        drawHandler.removeCallbacksAndMessages(null)
        createHandler.removeCallbacksAndMessages(null)
    }

    override fun onTouchEvent(event: MotionEvent) {
        super.onTouchEvent(event)
        // The coordinates are updated on every event, including moves, so new particles follow the
        // finger.
        x = event.x.toInt()
        y = event.y.toInt()
        when (event.action) {
            MotionEvent.ACTION_CANCEL, MotionEvent.ACTION_UP -> {
                createHandler.removeCallbacksAndMessages(null)
            }

            MotionEvent.ACTION_DOWN -> {
                createHandler.sendEmptyMessage(0)
            }
        }
    }

    private fun drawFrame() {
        // lockCanvas can return null when the surface is not ready, and then the frame is skipped.
        surfaceHolder.lockCanvas()?.let { canvas ->
            canvas.save()
            canvas.drawBitmap(bitmapBg, 0f, 0f, paint)
            particleSet.forEach { item ->
                if (item.isValidity) {
                    canvas.drawBitmap(
                        bitmapArray[item.bitmapIndex],
                        item.curPoint.x.toFloat(),
                        item.curPoint.y.toFloat(),
                        paint
                    )
                }
            }
            surfaceHolder.unlockCanvasAndPost(canvas)
        }
    }

    fun update() {
        // Pending draw messages are removed first, so two 10 ms loops never run at once.
        drawHandler.removeCallbacksAndMessages(null)
        drawHandler.sendEmptyMessage(0)
    }

    private fun loadData() {
        bitmapArray.clear()
        val fileArray = resFile.listFiles()
        var bgPath: String? = null
        var emoPath: String? = null
        fileArray?.forEach { item ->
            if (item.name.startsWith("bg", false)) {
                bgPath = item.absolutePath
            } else if (item.name.startsWith("emo", false)) {
                emoPath = item.absolutePath
            }
        }
        // The background is stretched to the full screen size.
        bitmapBg = BitmapFactory.decodeFile(bgPath).zoomBitmap()
        bitmapEmo = BitmapFactory.decodeFile(emoPath)
        // 加载不同尺寸气泡
        bitmapArray.add(bitmapEmo.zoomBitmap(0.5f))
        bitmapArray.add(bitmapEmo.zoomBitmap(0.8f))
        bitmapArray.add(bitmapEmo)
        // 0..10 is inclusive, so 11 particles are added.
        for (index in 0..10) {
            particleSet.add(element = Particle(startPoint = Point(getScreenWidth() / 2, getScreenHeight() / 2)))
        }
    }

    override fun getScreenWidth(): Int {
        val windowManager = delegate.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        // getRealSize gives the full display size, including the system bars.
        windowManager.defaultDisplay.getRealSize(point)
        return point.x
    }

    override fun getScreenHeight(): Int {
        val windowManager = delegate.context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        val point = Point()
        windowManager.defaultDisplay.getRealSize(point)
        return point.y
    }

    private fun Bitmap.zoomBitmap(): Bitmap {
        val w = this.width
        val h = this.height
        // Each axis is scaled on its own, so a 540×1200 bitmap on a 1080×2400 screen gets 2.0 and
        // 2.0, while other shapes are distorted.
        val scaleX = getScreenWidth().toFloat() / w
        val scaleY = getScreenHeight().toFloat() / h
        val matrix = Matrix()
        matrix.postScale(scaleX, scaleY)
        return Bitmap.createBitmap(this, 0, 0, w, h, matrix, false)
    }

    private fun Bitmap.zoomBitmap(scale: Float): Bitmap {
        val w = this.width
        val h = this.height
        val matrix = Matrix()
        matrix.postScale(scale, scale)
        return Bitmap.createBitmap(this, 0, 0, w, h, matrix, false)
    }


    /**
     * By default it uses a random sprite index from 0 to 2, a random direction from 0 to 360
     * degrees and the current time as its start.
     */
    class Particle(
        val bitmapIndex: Int = Random.nextInt(3),
        val angle: Double = Random.nextDouble(360.0),
        val startTime: Long = System.currentTimeMillis(),
        val startPoint: Point,
    ) {
        companion object {
            val duration: Int = 3000
            val speed: Float = 0.2f
        }

        val curPoint: Point
            get() {
                val deltaTime = System.currentTimeMillis() - startTime // 运行时间
                // After 1000 ms, distance is 1000 × 0.2 = 200 px; at angle 90 the point moves 200
                // px down the screen, since Canvas y grows downwards.
                val distance = deltaTime * speed
                val x = distance * (cos(Math.toRadians(angle))) + startPoint.x
                val y = distance * (sin(Math.toRadians(angle))) + startPoint.y
                return Point(x.toInt(), y.toInt())
            }

        /**
         * A particle lives for 3000 ms, so it travels at most 600 px from its start.
         */
        val isValidity: Boolean
            get() = (System.currentTimeMillis() - startTime) <= duration
    }
}
