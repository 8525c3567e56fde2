/*
 * Shows a bottom popup of shortcuts for letting the app keep running: auto-run, battery
 * optimization and, on matching ROMs, an extra settings row. getBindingRoot creates the binding
 * and every other method reads it, so it must run before onCreate or onBatteryOptimize. onCreate
 * sets the home-style title, chooses between status text and an arrow from the current battery
 * state, and wires the clicks.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.util.FuckRomUtils
import com.solnevik.bdlockscreen.databinding.RunSettingPopupBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.MainActivity
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.SystemUtils

class RunSettingPopup(context: Context, private val isHomeStyle: Boolean = false) : BaseBottomPopup(context) {

    private lateinit var binding: RunSettingPopupBinding

    override fun getBindingRoot(): View {
        binding = RunSettingPopupBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    override fun getMaxHeight(): Int {
        // Limits the popup to 60% of screen height; for example, a 2400 px screen gives 1440.
        return (ScreenUtils.getScreenHeight() * 0.6f).toInt()
    }

    /**
     * Runs the battery check again so callers can refresh the row without rebuilding the popup.
     */
    fun onBatteryOptimize() {
        checkBatteryOptimizeStatus()
    }

    private fun checkBatteryOptimizeStatus() {
        val isIgnore = SystemUtils.queryBatteryOptimizeStatus(context)
        // If the app is already exempt, the row shows its status text. Otherwise only the arrow is
        // shown.
        if (isIgnore) {
            binding.batteryOptimizeText.visible()
            binding.batteryOptimizeArrow.gone()
        } else {
            binding.batteryOptimizeArrow.visible()
            binding.batteryOptimizeText.gone()
        }
    }

    override fun onCreate() {
        super.onCreate()
        if (isHomeStyle) {
            binding.title.text = "检测到锁屏壁纸更新"
        }
        safeUseEventBus()
        checkBatteryOptimizeStatus()
        checkManufacturer()
        binding.close.singleClick {
            dismiss()
        }
        binding.autoRunContainer.singleClick {
            context.startActivity(Intent(context, AutoRunActivity::class.java))
        }

        binding.ignoreBatteryContainer.singleClick {
            val intent = Intent().apply {
                action = Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS
                data = Uri.parse("package:${context.packageName}")
            }
            // The request is sent only through MainActivity's launcher. From any other context the
            // tap does nothing.
            val activity = ActivityUtils.getActivityByContext(context)
            if (activity is MainActivity) {
                activity.queryBatteryOptimizeLauncher.launch(intent)
            }
        }
    }

    private fun checkManufacturer() {
        // vivo支持跳转
        if (FuckRomUtils.isVivo()) {
            binding.vivoRunContainer.visible()
            binding.vivoRunContainer.singleClick {
                SystemUtils.jumpToSettings()
            }
        }
    }

}
