/*
 * Shows the configured charging animation full screen above the lock screen and closes it on a
 * swipe. initView reads the current animation from SPConfig and finishes at once if none is set.
 * Otherwise it adds a ChargeAnimFragment and routes touches on tvTouch through a GestureDetector
 * whose fling handler finishes the activity. A BatteryReceiver turns each battery broadcast into a
 * percentage and posts it to the shared ChargeAnimViewModel only when the value changes. The
 * receiver is unregistered in onDestroy, and finish always skips the exit animation.
 */
package com.solnevik.bdlockscreen.pages

import android.annotation.SuppressLint
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.WindowManager
import androidx.activity.viewModels
import com.gyf.immersionbar.ImmersionBar
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.comfragment.ChargeAnimFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivityChargeAnimBinding
import com.solnevik.bdlockscreen.viewmodel.ChargeAnimViewModel
import kotlin.math.abs

class ChargeAnimActivity :
    BaseVBActivity<ActivityChargeAnimBinding>() {

    /**
     * Only onFling acts. onDown returns true because a touch listener that ignores ACTION_DOWN
     * gets no further events, and the fling would then never be detected.
     */
    inner class GestureListener : GestureDetector.OnGestureListener {
        override fun onDown(e: MotionEvent): Boolean = true
        override fun onShowPress(e: MotionEvent) {}
        override fun onSingleTapUp(e: MotionEvent): Boolean = false
        override fun onScroll(
            e1: MotionEvent,
            e2: MotionEvent,
            distanceX: Float,
            distanceY: Float,
        ): Boolean = false

        override fun onLongPress(e: MotionEvent) {}

        override fun onFling(
            e1: MotionEvent,
            e2: MotionEvent,
            velocityX: Float,
            velocityY: Float,
        ): Boolean {
            val offsetX = abs(e1.x - e2.x)
            val offsetY = abs(e1.y - e2.y)
            // A long enough move or a fast enough flick on either axis closes the page: a 60 px
            // swipe at 1000 px/s passes on velocity alone, and a slow 150 px drag passes on
            // distance.
            if (offsetX > 100f || offsetY > 100f || abs(velocityX) > 800f || abs(velocityY) > 800f) {
                finish()
            }
            return true
        }
    }

    private lateinit var gesture: GestureDetector
    private val viewModel by viewModels<ChargeAnimViewModel>()

    @SuppressLint("ClickableViewAccessibility")
    override fun initView() {
        ImmersionBar.with(this).apply {
            transparentBar()
            init()
        }
        gesture = GestureDetector(this, GestureListener())
        //获取当前配置的充电动画
        val config = SPConfig.getCurrentChargeAnimData()
        // With no saved animation nothing is shown. Returning here also means the receiver is
        // never registered, and the nullable field lets onDestroy skip it.
        if (config == null) {
            finish()
            return
        }
        supportFragmentManager.beginTransaction().add(
            R.id.container,
            ChargeAnimFragment.newInstance(config, config.effectsId, false)
        ).commit()

        binding.tvTouch.setOnTouchListener { _, event ->
            gesture.onTouchEvent(event)
        }
        // The battery level reaches the animation through the view model (BATTERY_CHANGED is
        // sticky, so the current level arrives at once).
        batteryReceiver = BatteryReceiver().also {
            registerReceiver(it, IntentFilter(Intent.ACTION_BATTERY_CHANGED))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // These flags let the page appear over the lock screen, dismiss a non-secure keyguard and
        // keep the screen on while the animation plays.
        window.addFlags(
            WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD or
                    WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON or
                    WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
        )
    }

    override fun finish() {
        super.finish()
        // This runs after super.finish, so both the fling exit and the missing-config exit close
        // without a transition.
        overridePendingTransition(0, 0)
    }

    override fun onDestroy() {
        super.onDestroy()
        batteryReceiver?.let {
            unregisterReceiver(it)
        }
    }


    inner class BatteryReceiver : BroadcastReceiver() {
        //记录当前电量
        private var curProgress = -1

        override fun onReceive(context: Context, intent: Intent) {
            val progress = intent.run {
                val level = getIntExtra("level", -1)
                val scale = getIntExtra("scale", -1)
                // The percentage uses integer division, which truncates: level 45 of scale 100
                // gives 45, and level 2 of scale 3 gives 66.
                level * 100 / scale
            }
            // 当前电量的大小
            if (curProgress != progress) {
                // Only changes are posted. curProgress starts at -1, so the first reading from 0
                // to 100 always goes through, and later broadcasts with the same percentage are
                // dropped.
                curProgress = progress
                viewModel.batteryData.postValue(progress)
            }
        }

    }

    private var batteryReceiver: BatteryReceiver? = null
}
