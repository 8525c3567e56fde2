/*
 * Turns the return from seven settings screens into event-bus notifications. All launchers are
 * registered when the helper is built. Callers start an Intent through one, and when that screen
 * returns, whatever its result code, a coroutine waits one second and posts a fixed tag. No result
 * data is passed on, so subscribers must query the current permission state themselves.
 */
package com.solnevik.bdlockscreen.utils

import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.BusUtils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * AndroidX requires registerForActivityResult to be called before the activity reaches STARTED, so
 * build this helper in onCreate or as a field initializer, since later construction throws.
 */
class ActivityResultLauncherHelper (private val componentActivity: ComponentActivity){

    //忽略电池优化权限
    val queryBatteryOptimizeLauncher = componentActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
        // Runs in the activity's lifecycleScope, so a pending post is cancelled if the activity is
        // destroyed during the delay.
        componentActivity.lifecycleScope.launch {
            // Subscribers hear of the return only after this 1000 ms pause, not at the callback
            // itself.
            delay(1 * 1000L)
            // The tag names the screen. The second argument is the same fixed string in every
            // launcher, so subscribers learn only which screen returned.
            BusUtils.post("battery_optimize", "nULl")
        }
    }

    //通知打开权限
    val queryNotificationLauncher = componentActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
        componentActivity.lifecycleScope.launch {
            delay(1 * 1000L)
            BusUtils.post("notification_open", "nULl")
        }
    }

    //查询悬浮窗权限
    val queryOverlayLauncher = componentActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
        componentActivity.lifecycleScope.launch {
            delay(1 * 1000L)
            BusUtils.post("overlay_permission", "nULl")
        }
    }

    //查询自启动权限
    val queryAutoStartLauncher = componentActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
        componentActivity.lifecycleScope.launch {
            delay(1 * 1000L)
            BusUtils.post("auto_start_permission", "nULl")
        }
    }

    //查询锁屏权限
    val queryLockShowLauncher = componentActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
        componentActivity.lifecycleScope.launch {
            delay(1 * 1000L)
            BusUtils.post("lock_show_permission", "nULl")
        }
    }

    //驭兔查询锁屏权限
    val queryYuTuLockLauncher = componentActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
        componentActivity.lifecycleScope.launch {
            delay(1 * 1000L)
            BusUtils.post("yutu_show_permission", "nULl")
        }
    }

    //查询后台弹窗权限
    val queryBgShowLauncher = componentActivity.registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()){
        componentActivity.lifecycleScope.launch {
            delay(1 * 1000L)
            BusUtils.post("bg_show_permission", "nULl")
        }
    }




}
