/*
 * Shows a charging animation in a WebView that loads a remote template page for built-in effects,
 * or for custom effects a local template copied once from assets. The page calls back through the
 * fragment, registered as the JavaScript object "handler". When the page calls prepareComplete,
 * the fragment sends mute and effect state, then plays a looping custom video on a TextureView,
 * shows a custom image, or just reveals the page. A mask image covers the content until loading
 * ends and returns on every pause. Activity-scoped ViewModel LiveData for effect, mute, battery
 * and preview is forwarded to the page through evaluateJavascript.
 */
package com.solnevik.bdlockscreen.comfragment

import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.SurfaceTexture
import android.os.BatteryManager
import android.os.Bundle
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.webkit.JavascriptInterface
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.aliyun.player.IPlayer
import com.bumptech.glide.Glide
import com.solnevik.bdlockscreen.beans.CachedUrlSource
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentChargeAnimBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.utils.LunarCalender
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.view.MediaLoadingView
import com.solnevik.bdlockscreen.viewmodel.ChargeAnimViewModel
import com.solnevik.bdlockscreen.widget.MediaPlayer
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.Calendar
import lunar.LunarCalendar
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChargeAnimFragment : AbsLazyFragment<FragmentChargeAnimBinding>() {
    private val viewModel: ChargeAnimViewModel by activityViewModels()
    /**
     * Replaced in onCreated from the "effectId" argument, and sent to the page whenever it reports
     * itself prepared.
     */
    private var effectId: Long = -1L

    companion object {
        /**
         * The only place the arguments are filled in; onCreated reads "data" with !!, so a
         * fragment built without this method throws on creation.
         */
        fun newInstance(
            data: ChargeAnimBean,
            effectId: Long,
            isPreviewMode: Boolean
        ): ChargeAnimFragment {
            val fragment = ChargeAnimFragment()
            fragment.arguments = Bundle().apply {
                putParcelable("data", data)
                putLong("effectId", effectId)
                putBoolean("isPreviewMode", isPreviewMode)
            }
            return fragment
        }
    }

    lateinit var data: ChargeAnimBean

    private var mediaPlayer: MediaPlayer? = null
    
    private lateinit var loadingView: MediaLoadingView
    /**
     * Set only by hideMask's delayed task; until then onResume leaves the mask visible, so the
     * first reveal always waits for the content to be ready.
     */
    private var isLoadFinished = false
    private var isPreviewMode = false

    override fun onCreated(savedInstanceState: Bundle?) {
        super.onCreated(savedInstanceState)
        data = requireArguments().getParcelable("data")!!
        effectId = requireArguments().getLong("effectId", 39L)
        isPreviewMode = requireArguments().getBoolean("isPreviewMode", false)
        initWebViewSettings()
        // A player is made only for custom effects with mediaType 1, the same condition
        // prepareComplete uses to start video; in every other case a null player is passed to the
        // loading view.
        if (data.isCustom && data.mediaType == 1) {
            mediaPlayer = MediaPlayer.create(requireContext())
            loadingView = Utils.showLoadingView(mediaPlayer, binding.root)
        } else {
            loadingView = Utils.showLoadingView(mediaPlayer, binding.root)
        }
        // A light frame switches the clock, date, lunar text and lock icon to #333333.
        Utils.isVideoLight(requireActivity(), data.pureAnimationPicUrl) { mask, isLight ->
            if (isLight) {
                setTimeDark()
            }
            binding.ivMask.setImageBitmap(mask)
        }
    }

    override fun lazyInit() {
        initView()
        // Registered in lazyInit, so each later LiveData value is pushed into the page as a
        // JavaScript call.
        viewModel.effectIdData.observe(this) {
            setEffect(it)
        }
        viewModel.muteData.observe(this) {
            setMuted(it)
        }
        viewModel.batteryData.observe(this) {
            setBattery(it)
        }
        viewModel.previewData.observe(this) {
            binding.timeLayout.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The WebView is destroyed first, then the player is stopped and released; mediaPlayer is
        // null for non-video effects, so those calls are skipped.
        binding.webView.destroy()
        mediaPlayer?.stop()
        mediaPlayer?.release()
    }

    override fun onResume() {
        super.onResume()
        mediaPlayer?.start()
        binding.webView.onResume()
        // Before the first load finishes, hideMask is what removes the mask, so it is not hidden
        // here.
        if (isLoadFinished) {
            binding.ivMask.postDelayed({
                binding.ivMask.gone()
            }, 100)
        }
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer?.pause()
        binding.webView.onPause()
        // Covering the view on pause keeps the paused video or page hidden until onResume hides
        // the mask again 100 ms later.
        binding.ivMask.visible()
    }

    private fun hideMask(delay: Long = 100) {
        binding.ivMask.postDelayed({
            isLoadFinished = true
            binding.ivMask.gone()
            // The loading view is hidden here for built-in effects and custom effects with
            // mediaType 0, but not for other custom types such as mediaType 1 video.
            if (!data.isCustom || data.mediaType == 0) {
                Utils.hideLoadingView(loadingView)
            }
        }, delay)
    }

    @SuppressLint("SetTextI18n")
    private fun initView() {
        binding.tvLunar.let {
            val year = Calendar.getInstance().get(Calendar.YEAR)
            // Calendar.MONTH counts from 0, so the +1 makes March, read as 2, become 3 before it
            // reaches the lunar helpers.
            val month = Calendar.getInstance().get(Calendar.MONTH) + 1
            val day = Calendar.getInstance().get(Calendar.DATE)
            val lunar = LunarCalender()
            val gzStr = lunar.cyclical(year, month, day)
            // The animal is the lunar year's, like the stem-branch.
            val animalStr = lunar.animalsYear(LunarCalendar.solarToLunar(year, month, day)[0].toInt())
            val lunarStr = lunar.getLunarString(year, month, day)

            // With gzStr "X", animalStr "Y" and lunarStr "A B", the label becomes "X(Y)年AB", since
            // all spaces in the lunar part are removed.
            it.text = "${gzStr}(${animalStr})年${lunarStr.replace(" ", "")}"
        }

        // The file copy runs on IO, and loadUrl then runs on Main because the WebView must be used
        // from the UI thread.
        lifecycleScope.launch(Dispatchers.Main) {
            if (!data.isCustom) {
                binding.webView.loadUrl("https://main.charge-template.example/cd_data/template.html?id=${data.id}")
            } else {
                withContext(Dispatchers.IO) {
                    //判断本地是否有模板文件
                    val templateFile = File("${requireContext().filesDir?.absolutePath}/chargeFile.html")
                    // The copy happens only when the file is missing, so an existing
                    // chargeFile.html is reused even if the asset differs.
                    if (!templateFile.exists()) {
                        //从assets复制到应用目录
                        requireContext().assets.open("chargeFile.html").use { stream ->
                        val size = stream.available()
                        // available() is only an estimate, so it sets just the initial capacity,
                        // at least 8192 bytes; copyTo reads the whole stream either way.
                        val baos = ByteArrayOutputStream(Math.max(8192, size))
                        stream.copyTo(baos)
                        val bytes = baos.toByteArray()
                        templateFile.writeBytes(bytes)
                        }
                    }
                }
                // The local copy of the template is what a custom animation plays over.
                binding.webView.loadUrl("file://${requireContext().filesDir.absolutePath}/chargeFile.html")
            }
        }
    }

    val isMuted: Boolean
        get() {
            // Preview and normal playback keep separate mute preferences.
            return if (isPreviewMode) {
                SPConfig.isChargeAnimPreviewMute()
            } else {
                SPConfig.isChargeAnimMute()
            }
        }

    @SuppressLint("SetJavaScriptEnabled")
    private fun initWebViewSettings() {
        binding.webView.settings.apply {
            javaScriptEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            domStorageEnabled = true
            allowFileAccess = true
            mediaPlaybackRequiresUserGesture = false
        }
        // Only the @JavascriptInterface methods, prepareComplete and getBattery, are callable from
        // the page. This runs in onCreated, before initView loads any URL.
        binding.webView.addJavascriptInterface(this@ChargeAnimFragment, "handler")
    }

    @JavascriptInterface
    fun prepareComplete() {
        // JavaScript interface calls arrive off the UI thread, so all view and player work is
        // posted to it.
        requireActivity().runOnUiThread {
            setMuted(isMuted)
            setEffect(effectId)
            // A transparent WebView lets the TextureView video or ivImage picture show through the
            // template.
            if (data.isCustom) {
                binding.webView.setBackgroundColor(Color.TRANSPARENT)
                binding.webView.background?.alpha = 0
                if (data.mediaType == 1) {
                    startCustomVideo()
                }else{
                    //设置图片
                    binding.ivImage.visible()
                    Glide.with(requireContext()).load(data.pureAnimationPicUrl).into(binding.ivImage)
                    hideMask()
                }
            } else {
                hideMask()
            }
            // postValue tells observers of webViewPreparedData that the page has finished
            // preparing.
            viewModel.webViewPreparedData.postValue(true)
        }
    }

    private fun setTimeDark() {
        val color = Color.parseColor("#333333")
        binding.tvDate.setTextColor(color)
        binding.tvTime.setTextColor(color)
        binding.tvLunar.setTextColor(color)
        binding.ivLock.imageTintList = ColorStateList.valueOf(color)
    }

    private fun startCustomVideo() {
        binding.textureView.visible()
        binding.textureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {
                // The !! relies on startCustomVideo being reached only for custom mediaType 1,
                // which is exactly when onCreated created the player.
                mediaPlayer!!.apply {
                    setSurface(Surface(surface))
                    // The volume is set to 0 before prepare, so a muted effect never starts with
                    // sound.
                    if (isMuted) {
                        mediaPlayer!!.setVolume(0f)
                    }
                    setScaleMode(IPlayer.ScaleMode.SCALE_ASPECT_FILL)
                    val dataSource = CachedUrlSource().apply {
                        setUri(data.animationUrl)
                    }
                    setDataSource(dataSource)
                    isLoop = true
                    prepare()
                    // On prepare the player starts, and the mask is removed after hideMask's
                    // default 100 ms delay.
                    setOnPreparedListener {
                        mediaPlayer!!.start()
                        hideMask()
                    }
                }

            }

            override fun onSurfaceTextureSizeChanged(
                surface: SurfaceTexture,
                width: Int,
                height: Int
            ) {

            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {

            }

        }
    }

    @JavascriptInterface
    fun getBattery(): Int {
        var battery =
            requireContext().getSystemService(BatteryManager::class.java)
                .getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        // A capacity reading of 0 is reported to the page as 20.
        if (battery == 0) battery = 20

        return battery
    }

    private fun setBattery(value: Int) {
        // The value is quoted, so setBattery(85) runs updateBattery('85',0); setEffect sends a
        // bare number and setMuted sends 'true' or 'false' as a string.
        binding.webView.evaluateJavascript("javascript:updateBattery('$value',0)", null)
    }

    private fun setEffect(value: Long) {
        binding.webView.evaluateJavascript("javascript:setEffect($value,1)", null)
    }

    private fun setMuted(value: Boolean) {
        binding.webView.evaluateJavascript("javascript:setMuted('$value')", null)
    }


}
