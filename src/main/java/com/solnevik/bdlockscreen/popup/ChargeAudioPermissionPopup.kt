/*
 * Shows a two-page checklist popup that walks the user through enabling background and
 * notification settings. Page 1 tracks three items and page 2 tracks two. Each check method reads
 * a saved click flag or the live system state, marks its row as done and sets a slot in that
 * page's array. initBtn turns the slot counts into button labels and enables each button only when
 * its page is complete. Child popups and the public hooks re-run a check followed by initBtn. The
 * page 1 button slides page 2 into view, and the page 2 button closes the popup and calls sucFunc.
 */
package com.solnevik.bdlockscreen.popup

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ChargeAudioPermissionPopupBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.SystemUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.toDp
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.EmptyCoroutineContext

/**
 * 充电动画和音效打开权限弹窗
 */
class ChargeAudioPermissionPopup(context: Context, private val sucFunc: () -> Unit) :
    BaseCenterPopup(context) {
    /**
     * Assigned only in getBindingRoot; every check method reads it, so any access before inflation
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ChargeAudioPermissionPopupBinding

    /**
     * Slot 0 is auto start, slot 1 is battery and slot 2 is not-kill-app; 1 means done. Shown code
     * only ever writes 1, so a finished item stays counted even if a later check fails.
     */
    private val page1StartedItemArray = arrayOf(0, 0, 0)
    /**
     * Slot 0 is notification permission and slot 1 is not-clear-notice, with the same 1-means-done
     * rule as page 1.
     */
    private val page2StartedItemArray = arrayOf(0, 0)

    // 点击常驻后台检测
    private fun checkAutoStart() {
        // When the flag is false the arrow is not made visible again, so the row keeps whatever
        // arrow state it already had.
        binding.autoRunContainer.isSelected = SPConfig.isClickAutoStart()
        if (SPConfig.isClickAutoStart()) {
            // Removing the compound drawables and hiding the arrow is how a row is shown as
            // finished.
            binding.tvAutoStart.setCompoundDrawables(null, null, null, null)
            binding.ivArrowAutoStart.gone()
            page1StartedItemArray[0] = 1
        }
    }

    /**
     * 电量管理是否关闭
     */
    private fun checkBatteryOptimizeStatus() {
        // A true result is treated as this item being done; a false result only shows the arrow
        // and leaves slot 1 as it was.
        val isBatteryOptimize = SystemUtils.queryBatteryOptimizeStatus(context)
        if (isBatteryOptimize) {
            binding.tvIgnoreBattery.setCompoundDrawables(null, null, null, null)
            binding.batteryOptimizeArrow.gone()
            binding.ignoreBatteryContainer.isSelected = true
            page1StartedItemArray[1] = 1
        } else {
            binding.batteryOptimizeArrow.visible()
        }
    }

    // 点击不清空通知
    private fun checkNotClearNotice() {
        binding.layoutNotice.isSelected = SPConfig.isClickNotClearNotice()
        if (SPConfig.isClickNotClearNotice()) {
            binding.tvNotClearNotice.setCompoundDrawables(null, null, null, null)
            binding.ivArrowNotClear.gone()
            page2StartedItemArray[1] = 1
        }
    }

    // 点击不结束运行
    private fun checkNotKillApp() {
        binding.layoutNotKillApp.isSelected = SPConfig.isClickNotKillApp()
        if (SPConfig.isClickNotKillApp()) {
            binding.tvNotKillApp.setCompoundDrawables(null, null, null, null)
            binding.ivArrowNotKillApp.gone()
            page1StartedItemArray[2] = 1
        }
    }

    private fun checkNoticePermission() {
        // Queries the system on every call, so a re-check picks up a change the user made in
        // system settings.
        val isOpen: Boolean =
            NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
        binding.layoutNoticePermission.isSelected = isOpen
        if (isOpen) {
            binding.tvNoticePermission.setCompoundDrawables(null, null, null, null)
            binding.ivArrowNoticePermission.gone()
            page2StartedItemArray[0] = 1
        } else {
            binding.ivArrowNoticePermission.visible()
        }
    }

    /**
     * Recomputed on every read by counting slots equal to 1, so it always matches the current
     * array contents.
     */
    private val page1StartedCount: Int
        get() {
            var count = 0
            for (i in page1StartedItemArray) {
                if (i == 1) {
                    count++
                }
            }
            return count
        }

    private val page2StartedCount: Int
        get() {
            var count = 0
            for (i in page2StartedItemArray) {
                if (i == 1) {
                    count++
                }
            }
            return count
        }

    /**
     * Built in initAnim during onCreate and started only from the tvBtn click.
     */
    private lateinit var animator1: ObjectAnimator
    private lateinit var animator2: ObjectAnimator
    private lateinit var animator3: ObjectAnimator
    /**
     * animator1 slides page 1 left by a screen width in 600 ms. animator2 brings page 2 in from
     * a screen width to -20dp in 500 ms. animator3 then swings it -15, +15, -10, +10 dp and settles at 0
     * in 800 ms.
     */
    private fun initAnim() {
        animator1 =
            ObjectAnimator.ofFloat(binding.layoutContent1, View.TRANSLATION_X, 0f, -ScreenUtils.getScreenWidth().toFloat())
        animator2 = ObjectAnimator.ofFloat(
            binding.layoutContent2,
            View.TRANSLATION_X,
            ScreenUtils.getScreenWidth().toFloat(),
            -20.toDp.toFloat()
        )
        animator3 = ObjectAnimator.ofFloat(
            binding.layoutContent2,
            View.TRANSLATION_X,
            -15.toDp.toFloat(),
            15.toDp.toFloat(),
            -10.toDp.toFloat(),
            10.toDp.toFloat(),
            0f
        )
        animator1.duration = 600
        animator2.duration = 500
        animator3.duration = 800
    }

    private fun initBtn() {
        // Example: with auto start and battery done but not-kill-app pending, the count is 2 and
        // the label reads "开启了，继续(2/3)".
        binding.tvBtn.text = StringBuilder("开启了，继续(").append(page1StartedCount).append("/3)")
            .toString()
        // Selected and enabled both require every item on the page, so the button cannot be
        // pressed until the count reaches 3/3; tvBtn2 follows the same rule at 2/2.
        binding.tvBtn.isSelected = page1StartedCount == 3
        binding.tvBtn.isEnabled = page1StartedCount == 3

        binding.tvBtn2.text = StringBuilder("操作完成(").append(page2StartedCount).append("/2)")
            .toString()
        binding.tvBtn2.isSelected = page2StartedCount == 2
        binding.tvBtn2.isEnabled = page2StartedCount == 2
    }

    override fun getBindingRoot(): View {
        // centerPopupContainer only supplies layout params here; with attachToRoot set to false,
        // the root is returned unattached.
        binding =
            ChargeAudioPermissionPopupBinding.inflate(
                LayoutInflater.from(context),
                centerPopupContainer,
                false
            )
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        TrackHelper.onEvent("jcdspbzgx.IM")
        safeUseEventBus()
        // All checks must run before initBtn because initBtn reads the counts they fill in.
        checkAutoStart()
        checkNotKillApp()
        checkBatteryOptimizeStatus()
        checkNotClearNotice()
        checkNoticePermission()

        initBtn()
        initAnim()
        binding.ivClose.singleClick { dismiss() }
        binding.ivClose2.singleClick { dismiss() }
        binding.autoRunContainer.singleClick {
            TrackHelper.onEvent("spyxszlb.CK", "lb1")
            mStartRunPopup.show()
        }
        binding.layoutNotKillApp.singleClick {
            mNotKillAppPopup.show()
        }

        binding.ignoreBatteryContainer.singleClick {
            TrackHelper.onEvent("spyxszlb.CK", "lb2")
            // The package URI limits the request to this app. The launch happens only when the
            // host activity is CreateThemeActivity; otherwise the click does nothing beyond the
            // tracking event.
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            intent.data = Uri.parse("package:" + context.packageName)
            val activity = ActivityUtils.getActivityByContext(context)
            if (activity is CreateThemeActivity) {
                activity.activityResultLauncherHelper.queryBatteryOptimizeLauncher.launch(
                    intent,
                    null
                )
            }
        }

        binding.layoutNotice.singleClick {
            TrackHelper.onEvent("spyxszlb.CK", "lb3")
            mNotClearNoticePopup.show()
        }

        binding.layoutNoticePermission.singleClick {
            openNotificationSettings(context)
        }
        binding.tvBtn.singleClick {
            TrackHelper.onEvent("wdkql.CK")
            // The delays follow the animator durations. Waiting 600 ms lets page 1 finish sliding
            // out before it is hidden. Waiting 490 ms starts animator3 about 10 ms before
            // animator2's 500 ms ends, so the wobble follows the slide-in without a pause.
            // lifecycleScope cancels this sequence if the lifecycle is destroyed.
            lifecycleScope.launch(EmptyCoroutineContext) {
                animator1.start()
                delay(600)
                binding.layoutContent1.gone()
                animator2.start()
                delay(490)
                animator3.start()
            }
        }
        binding.tvBtn2.singleClick {
            // The popup is dismissed first, then the caller's callback runs.
            dismiss()
            sucFunc()
        }
    }

    private fun openNotificationSettings(context: Context) {
        // 创建一个隐式Intent，Action设置为跳转到APP通知设置界面
        val intent = Intent().apply {
            action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
            // 传递当前应用的包名
            putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            // 传递应用的UID
            putExtra("app_uid", context.applicationInfo.uid)
        }

        // Like the battery row, this does nothing unless the context resolves to
        // CreateThemeActivity.
        val activity = ActivityUtils.getActivityByContext(context)
        if (activity is CreateThemeActivity) {
            activity.activityResultLauncherHelper.queryNotificationLauncher.launch(intent, null)
        }
    }

    /**
     * Public hook for refreshing the battery row and both buttons after returning from the battery
     * settings request.
     */
    fun onBatteryOptimize() {
        checkBatteryOptimizeStatus()
        initBtn()
    }

    /**
     * Public hook for refreshing the notification row and both buttons after returning from
     * notification settings.
     */
    fun onNotificationOpen() {
        checkNoticePermission()
        initBtn()
    }

    /**
     * Created on the first tap and reused afterward. Its callback re-checks the auto start flag
     * and refreshes the buttons, so the count updates after the child popup reports back.
     */
    private val mStartRunPopup by lazy {
        AutoStartPopup(context) {
            checkAutoStart()
            initBtn()
        }.apply {
            popupInfo = PopupInfo().apply {
                hasStatusBar = false
                hasNavigationBar = false
            }
        }
    }

    /**
     * Works the same way as mStartRunPopup but refreshes the not-kill-app item, slot 2 of page 1.
     */
    private val mNotKillAppPopup by lazy {
        NotKillAppPopup(context) {
            checkNotKillApp()
            initBtn()
        }.apply {
            popupInfo = PopupInfo().apply {
                hasStatusBar = false
                hasNavigationBar = false
            }
        }
    }

    /**
     * Works the same way but refreshes the not-clear-notice item, slot 1 of page 2.
     */
    private val mNotClearNoticePopup by lazy {
        NotClearNoticePopup(context) {
            checkNotClearNotice()
            initBtn()
        }.apply {
            popupInfo = PopupInfo().apply {
                hasStatusBar = false
                hasNavigationBar = false
            }
        }
    }
}
