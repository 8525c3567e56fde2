/*
 * Shows a charging animation over the lock screen: a WebView loads a remote HTML template, chosen
 * by animation id, or for the custom id -99 a template placed over a looping AliPlayer video on a
 * TextureView. The page calls back through the "handler" JavaScript bridge: getBattery supplies
 * the level, and prepareComplete sends the mute and effect settings, starts the custom video or
 * reveals the touch layer, and registers a receiver that pushes battery percentages into the page.
 * A Glide-loaded mask image covers the view until then, and its palette can switch the date, time
 * and lunar text to a dark color. A fling on the touch layer finishes the activity, and onDestroy
 * releases the WebView, receiver and player.
 */
package com.solnevik.bdlockscreen.pages

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.res.ColorStateList
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.os.BatteryManager
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.WindowManager
import android.webkit.JavascriptInterface
import com.aliyun.player.AliPlayer
import com.aliyun.player.AliPlayerFactory
import com.aliyun.player.IPlayer
import com.aliyun.player.source.UrlSource
import com.gyf.immersionbar.OSUtils
import com.gyf.immersionbar.o_2
import com.solnevik.baselib.base.BaseActivity
import com.bumptech.glide.Glide
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivityChargeInteractBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.utils.LunarCalender
import o4.h_2
import p4.c_2
import java.util.Calendar
import lunar.LunarCalendar
import kotlin.math.abs

class ChargeInteractActivity : BaseActivity() {
    lateinit var binding: ActivityChargeInteractBinding
    private lateinit var gesture: GestureDetector
    private var batteryReceiver: BatteryReceiver? = null
    /**
     * Read when the activity is constructed; the !! throws if there is no current charge animation
     * data, and initView may overwrite animMaskUrl on this object.
     */
    val config = SPConfig.getCurrentChargeAnimData()!!
    /**
     * Created only on the custom-video path, so it stays null otherwise and onDestroy's release is
     * skipped.
     */
    var mediaPlayer: AliPlayer? = null

    /**
     * Glide target that puts the decoded mask bitmap into ivMask and then samples its palette; a
     * cleared load leaves the last bitmap in place.
     */
    private fun glideTarget(): c_2<Bitmap> {
        return object : c_2<Bitmap>() {
            override fun onResourceReady(p0: Bitmap, p1: q4.b_2<in Bitmap>?) {
                binding.ivMask.setImageBitmap(p0)
                // Switch the preview text to a dark color when the mask image is bright
                s1.b_2.b_3(p0).a { palette ->
                    palette?.e?.let {
                        // Filled by the conversion call; only its third component is tested, and a
                        // value of 0.5 or more switches the text to dark.
                        val o = FloatArray(3)
                        y0.b_2.g(it.d, o)
                        if (o[2] >= 0.5) {
                            setPreViewColorDark()
                        }
                    }
                }
            }

            override fun onLoadCleared(p0: Drawable?) {

            }
        }
    }

    /**
     * Creates and stores the binding that every other method uses, so they must run after this.
     */
    override fun bindingRoot(): View {
        binding = ActivityChargeInteractBinding.inflate(layoutInflater)
        return binding.root
    }

    private fun initSettings() {
        binding.webView.settings.javaScriptEnabled = true // 设置支持javascript
        binding.webView.settings.useWideViewPort = true // 设置支持wideViewport
        binding.webView.settings.loadWithOverviewMode = true // 设置支持loadWithOverviewMode
        binding.webView.settings.domStorageEnabled = true
        binding.webView.settings.allowFileAccess = true
        // 允许多媒体自动播放（视情况需要设置）
        binding.webView.settings.mediaPlaybackRequiresUserGesture = false
        // Exposes this activity to page scripts as "handler", so the page can call getBattery and
        // prepareComplete, the two @JavascriptInterface methods.
        binding.webView.addJavascriptInterface(this, "handler")
    }

    /**
     * Applies #333333 to the date, time and lunar text and tints the lock icon the same; the only
     * caller is the mask palette callback.
     */
    fun setPreViewColorDark() {
        val color = Color.parseColor("#333333")
        binding.tvDate.setTextColor(color)
        binding.tvTime.setTextColor(color)
        binding.tvLunar.setTextColor(color)
        binding.ivLock.imageTintList = ColorStateList.valueOf(color)
    }

    override fun finish() {
        super.finish()
        // Passing 0 for both animations makes the activity close without a transition.
        overridePendingTransition(0, 0)
    }

    @JavascriptInterface
    fun getBattery(): Int {
        val mBatteryManager = getSystemService(BatteryManager::class.java)
        var num = mBatteryManager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        if (num == 0) {
            num = 20;
        }
        return num;
    }

    @JavascriptInterface
    fun prepareComplete() {
        // Bridge calls arrive off the main thread, so the WebView and view changes are posted to
        // the UI thread.
        runOnUiThread {
            // The mute flag is sent as a quoted string, for example 'true'.
            binding.webView.evaluateJavascript("javascript:setMuted('${SPConfig.chargeAnimateMute}')", null)
            // A stored effect for this animation takes precedence; config.effectId is used only
            // when that lookup returns null.
            val effectId = SPConfig.getChargeProgressEffectId(config.animId) ?: config.effectId
            binding.webView.evaluateJavascript("javascript:setEffect($effectId,0)", null)
            // The id -99 marks a user-supplied video; other ids rely on the template page alone,
            // so the mask is hidden right away.
            if (config.animId == -99) {
                startCustomVideo()
            } else {
                binding.ivMask.gone()
                binding.tvTouch.visible()
            }
            // The receiver is registered only here, so no battery updates reach the page until it
            // reports ready, and onDestroy unregisters only if this ran.
            batteryReceiver = BatteryReceiver()
            val intentFilter = IntentFilter()
            intentFilter.addAction(Intent.ACTION_BATTERY_CHANGED)
            intentFilter.addAction(Intent.ACTION_POWER_CONNECTED)
            registerReceiver(batteryReceiver, intentFilter)
        }
    }

    /**
     * Makes the WebView background transparent so the video on the TextureView shows through it;
     * the player is built only once the texture's surface exists.
     */
    private fun startCustomVideo() {
        binding.textureView.visible()
        binding.webView.setBackgroundColor(0x00000000)
        binding.webView.background.alpha = 0
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // The player needs a Surface, which only exists once the texture reports it is
                // available.
                mediaPlayer = AliPlayerFactory.createAliPlayer(context)
                mediaPlayer!!.setSurface(Surface(surface))
                if (SPConfig.chargeAnimateMute) {
                    mediaPlayer!!.setVolume(0f)
                }
                mediaPlayer!!.setDataSource(UrlSource().apply {
                    uri = config.animUrl
                })
                mediaPlayer!!.isLoop = true
                mediaPlayer!!.prepare()
                mediaPlayer!!.scaleMode = IPlayer.ScaleMode.SCALE_ASPECT_FILL
                mediaPlayer!!.setOnPreparedListener {
                    mediaPlayer!!.start()
                    // Playback starts when preparation finishes, and the mask and touch layer swap
                    // 100 ms later.
                    binding.ivMask.postDelayed({
                        binding.ivMask.gone()
                        binding.tvTouch.visible()
                    }, 100L)
                }
            }

            override fun onSurfaceTextureSizeChanged(p0: SurfaceTexture, p1: Int, p2: Int) {

            }

            // Returning true lets the TextureView release the SurfaceTexture itself.
            override fun onSurfaceTextureDestroyed(p0: SurfaceTexture): Boolean {
                return true
            }

            override fun onSurfaceTextureUpdated(p0: SurfaceTexture) {

            }

        }
    }

    override fun initData() {
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        initSettings()
        gesture = GestureDetector(this, GestureListener())
        val op = if (config.animId == -99) {
            binding.webView.loadUrl("https://cdn.lockscreen.example/cd_data/template.html?from=local")
            if (config.animMaskUrl.isEmpty()) {
                config.animMaskUrl = config.animUrl
            }
            h_2().frame(0).centerCrop()
        } else {
            binding.webView.loadUrl("https://cdn.lockscreen.example/cd_data/template.html?id=${config.animId}")
            h_2()
        }

        Glide.with(context)
            .setDefaultRequestOptions(op)
            .asBitmap().load_5(config.animMaskUrl)
            .dontAnimate().into(glideTarget())
        // Builds the lunar line as the cyclical year name, the zodiac animal in parentheses
        // followed by 年, then the lunar date string with its spaces removed.
        binding.tvLunar.text = StringBuilder().apply {
            val lunarCalendar: LunarCalender = LunarCalender()
            append(
                lunarCalendar.cyclical(
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH) + 1,
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                )
            )
            append("(")
            append(
                lunarCalendar.animalsYear(
                    LunarCalendar.solarToLunar(
                        Calendar.getInstance().get(Calendar.YEAR),
                        Calendar.getInstance().get(Calendar.MONTH) + 1,
                        Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                    )[0].toInt()
                ).toString()
            ).append(")").append("年")
            append(
                lunarCalendar.getLunarString(
                    Calendar.getInstance().get(Calendar.YEAR),
                    Calendar.getInstance().get(Calendar.MONTH) + 1,
                    Calendar.getInstance().get(Calendar.DAY_OF_MONTH)
                ).replace(" ", "")
            )
        }
        // The detector's answer is returned to the view; because onDown returns true, the view
        // keeps receiving the rest of the gesture, so a fling can be detected.
        binding.tvTouch.setOnTouchListener { _, event ->
            gesture.onTouchEvent(event)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lets the window show over the keyguard and keeps the screen on while the animation
        // plays.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED or
                    WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
        )
        val self = o_2.b_2.a.a(this, false)
        // Because e has just been set to 2, the EMUI 3.x branch below always sets d to true.
        self.l.e = 2
        if (OSUtils.isEMUI3_x()) {
            with(self.l) {
                d =
                    (e == 2 || e == 3)
            }
        }
        self.e()
    }


    /**
     * Each resource is released only if it was created: the receiver only after prepareComplete,
     * and the player only on the custom-video path.
     */
    override fun onDestroy() {
        super.onDestroy()
        binding.webView.destroy()
        batteryReceiver?.let {
            unregisterReceiver(it)
        }
        mediaPlayer?.release()
    }

    inner class GestureListener : GestureDetector.OnGestureListener {
        /**
         * Returning true on the down event is what keeps the following move and up events coming,
         * so that onFling can fire.
         */
        override fun onDown(e: MotionEvent): Boolean {
            return true
        }

        override fun onShowPress(e: MotionEvent) {
        }

        override fun onSingleTapUp(e: MotionEvent): Boolean {
            return false
        }

        override fun onScroll(e1: MotionEvent, e2: MotionEvent, distanceX: Float, distanceY: Float): Boolean {
            return false
        }

        override fun onLongPress(e: MotionEvent) {
        }

        /**
         * Closes if the swipe moves more than 100 px on either axis or is faster than 800 px/s on
         * either axis; a 60 px swipe at 900 px/s closes, while a 50 px swipe at 300 px/s does not.
         */
        override fun onFling(e1: MotionEvent, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            var x = e1.x - e2.x
            val y = e1.y - e2.y
            x = abs(x)
            val y1 = abs(y)
            if (x > 100 || y1 > 100 || abs(velocityX) > 800 || abs(velocityY) > 800) {
                finish()
            }
            return true
        }
    }

    /**
     * Turns level and scale into a percentage and pushes it to the page only when it changes. For
     * example, level 33 and scale 40 give 3300 / 40 = 82, since integer division truncates.
     */
    inner class BatteryReceiver : BroadcastReceiver() {
        /**
         * Starts at -1 so the first valid reading is always sent.
         */
        private var curProgress = -1
        override fun onReceive(p0: Context, p1: Intent) {
            val level = p1.getIntExtra(BatteryManager.EXTRA_LEVEL, -1)
            val scale = p1.getIntExtra(BatteryManager.EXTRA_SCALE, -1)
            // Any intent lacking these extras yields -1 and is ignored, and requiring a positive
            // scale keeps the division below from dividing by zero.
            if (level < 0 || scale <= 0) {
                return
            }
            val progress = level * 100 / scale
            if (curProgress != progress) {
                curProgress = progress
                binding.webView.evaluateJavascript("javascript:updateBattery('$curProgress',0)", null)
            }
        }
    }
}
