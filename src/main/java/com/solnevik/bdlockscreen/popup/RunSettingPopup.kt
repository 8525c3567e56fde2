/*
 * Shows a two-page checklist dialog of system settings the app wants enabled, marks each completed
 * row as selected, and enables each page's continue button only when all three of its rows are
 * done. Each row's check method reads either a stored flag from SPConfig or a live system query.
 * When the row is done, the check writes a 1 into its page's status array and hides the row's
 * arrow and icon. After any status change, initBtn recounts the arrays and refreshes both buttons.
 * Rows open either a lazily built helper popup whose callback reruns the matching check, or a
 * system settings screen through the host activity's launchers.
 */
package com.solnevik.bdlockscreen.popup

import android.animation.ObjectAnimator
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.core.app.NotificationManagerCompat
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ScreenUtils
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.core.BasePopupView
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.RunSettingPopupBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.SystemUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.toDp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RunSettingPopup(context: Context, private val showTools: Boolean = false) :
    BaseCenterPopup(context) {
    /**
     * Assigned in getBindingRoot. Every check method and initBtn read it, so none of them may run
     * before that assignment.
     */
    lateinit var binding: RunSettingPopupBinding

    // 每个页面每个选项是否开启了,各页面是否都完成了
    private val page1StartedItemArray = arrayOf(0, 0, 0)
    /**
     * Page 1 slots are auto start, battery whitelist and the lock screen row. Page 2 slots are
     * notification permission, persistent notice and not-killed app. Slots are only ever set to 1,
     * so a page's count never drops while this popup lives.
     */
    private val page2StartedItemArray = arrayOf(0, 0, 0)

    //弹窗动画
    lateinit var animator1: ObjectAnimator
    lateinit var animator2: ObjectAnimator
    private var animator3: ObjectAnimator? = null
    private var animator4: ObjectAnimator? = null

    /**
     * Built on the first click only. The callback reruns the auto-start check and then initBtn, so
     * the row and the button count pick up the new stored flag. The three helper popups below
     * follow the same pattern, and each refuses dismissal on an outside touch.
     */
    private val mStartRunPopup: BasePopupView by lazy {
        val popupInfo = PopupInfo()
        popupInfo.isDismissOnTouchOutside = false
        popupInfo.hasNavigationBar = false
        val startRunPopupView: BasePopupView = AutoStartPopup(context) {
            checkAutoStart()
            initBtn()
        }
        startRunPopupView.popupInfo = popupInfo
        startRunPopupView
    }

    private val mNotKillAppPopup: BasePopupView by lazy {
        val popupInfo = PopupInfo()
        popupInfo.isDismissOnTouchOutside = false
        popupInfo.hasNavigationBar = false
        val notKillAppPopup: BasePopupView = NotKillAppPopup(context) {
            checkNotKillApp()
            initBtn()
        }
        notKillAppPopup.popupInfo = popupInfo
        notKillAppPopup
    }

    private val mYuetuLockPopup: BasePopupView by lazy {
        val popupInfo = PopupInfo()
        popupInfo.isDismissOnTouchOutside = false
        popupInfo.hasNavigationBar = false
        YuetuLockPopup(context) {
            checkManufacturer()
            initBtn()
        }.also { it.popupInfo = popupInfo }
    }

    private val mNotClearNoticePopup: BasePopupView by lazy {
        val popupInfo = PopupInfo()
        popupInfo.isDismissOnTouchOutside = false
        popupInfo.hasNavigationBar = false
        val notClearNoticePopup: BasePopupView = NotClearNoticePopup(context) {
            checkNotClearNotice()
            initBtn()
        }
        notClearNoticePopup.popupInfo = popupInfo
        notClearNoticePopup
    }

    override fun getBindingRoot(): View {
        binding = RunSettingPopupBinding.inflate(
            LayoutInflater.from(context), centerPopupContainer, false
        )
        return binding.root
    }

    /**
     * The checks must run before initBtn, because initBtn only counts what they wrote into the
     * status arrays.
     */
    override fun onCreate() {
        super.onCreate()

        TrackHelper.onEvent("jcdspbzgx.IM")
        safeUseEventBus()
        checkAutoStart()
        checkNotKillApp()
        checkBatteryOptimizeStatus()
        checkManufacturer()
        checkNotClearNotice()
        checkNoticePermission()
        initBtn()
        initAnim()
        initYutuLockBtn()
        binding.ivClose.singleClick {
            this.dismiss()
        }
        binding.ivClose2.singleClick {
            this.dismiss()
        }
        binding.autoRunContainer.singleClick {
            TrackHelper.onEvent("spyxszlb.CK", "lb1")
            mStartRunPopup.show()
        }
        binding.layoutNotKillApp.singleClick {
            mNotKillAppPopup.show()
        }
        binding.ignoreBatteryContainer.singleClick {
            TrackHelper.onEvent("spyxszlb.CK", "lb2")
            val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
            // The launch goes through the host activity's launcher only when the context resolves
            // to a CreateThemeActivity that has that helper. Otherwise the safe calls make the
            // click do nothing.
            intent.data = Uri.parse("package:" + context.packageName)
            (ActivityUtils.getActivityByContext(context) as? CreateThemeActivity)?.activityResultLauncherHelper?.queryBatteryOptimizeLauncher?.launch(
                intent, null
            )
        }
        binding.layoutNotice.singleClick {
            TrackHelper.onEvent("spyxszlb.CK", "lb3")
            mNotClearNoticePopup.show()
        }
        binding.vivoRunContainer.singleClick {
            TrackHelper.onEvent("spyxszlb.CK", "lb4")
            mYuetuLockPopup.show()
        }
        binding.layoutNoticePermission.singleClick {
            openNotificationSettings(context)
        }
        binding.tvBtn.singleClick {
            TrackHelper.onEvent("wdkql.CK")
            // animator1 runs for 300 ms, so the 300 ms delay hides page 1 just as it finishes
            // sliding off screen. Page 2 then slides in over 400 ms.
            lifecycleScope.launch(Dispatchers.Main) {
                animator1.start()
                delay(300L)
                binding.layoutContent1.gone()
                animator2.start()
            }
        }
        binding.tvBtn2.singleClick {
            this.dismiss()
        }
    }

    /**
     * Public hook that rechecks notification permission and refreshes the buttons once the
     * permission may have changed.
     */
    fun onNotificationOpen() {
        checkNoticePermission()
        initBtn()
    }

    /**
     * Opens the app's notification settings page through the host activity's notification
     * launcher. As with the battery row, nothing happens when that activity or its launcher is
     * absent.
     */
    fun openNotificationSettings(context: Context) {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid);
        (ActivityUtils.getActivityByContext(context) as? CreateThemeActivity)?.activityResultLauncherHelper?.queryNotificationLauncher?.launch(
            intent, null
        )
    }

    /**
     * 通知权限是否开启
     */

    private fun checkNoticePermission() {
        // Read live from the system on every call, unlike the rows that rely on stored SPConfig
        // flags.
        val isNotificationEnabled = NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
        binding.layoutNoticePermission.isSelected = isNotificationEnabled
        if (isNotificationEnabled) {
            binding.tvNoticePermission.setCompoundDrawables(null, null, null, null)
            binding.ivArrowNoticePermission.gone()
            page2StartedItemArray[0] = 1
        } else {
            binding.ivArrowNoticePermission.visible()
        }

    }

    /**
     * Counterpart of onNotificationOpen for the battery whitelist row: rechecks it, then refreshes
     * the buttons.
     */
    fun onBatteryOptimize() {
        checkBatteryOptimizeStatus()
        initBtn()
    }

    /**
     * 确保应用不被杀死
     */
    private fun checkNotKillApp() {
        // The row's selection mirrors the stored SPConfig flag. The arrow and icon are cleared,
        // and slot 2 of page 2 is set, only when the flag is true.
        binding.layoutNotKillApp.isSelected = SPConfig.isClickNotKillApp()
        if (SPConfig.isClickNotKillApp()) {
            binding.tvNotKillApp.setCompoundDrawables(null, null, null, null)
            binding.ivArrowNotKillApp.gone()
            page2StartedItemArray[2] = 1
        }
    }

    /**
     * 电池白名单状态
     */
    private fun checkBatteryOptimizeStatus() {
        // A true result from SystemUtils.queryBatteryOptimizeStatus selects the row and sets slot
        // 1 of page 1. A false result only shows the arrow again.
        if (SystemUtils.queryBatteryOptimizeStatus(context)) {
            binding.tvIgnoreBattery.setCompoundDrawables(null, null, null, null)
            binding.batteryOptimizeArrow.gone()
            binding.ignoreBatteryContainer.isSelected = true
            page1StartedItemArray[1] = 1
        } else {
            binding.batteryOptimizeArrow.visible()
        }
    }

    fun checkAutoStart() {
        binding.autoRunContainer.isSelected = SPConfig.isClickAutoStart()
        if (SPConfig.isClickAutoStart()) {
            binding.tvAutoStart.setCompoundDrawables(null, null, null, null)
            binding.ivArrowAutoStart.gone()
            page1StartedItemArray[0] = 1
        }
    }

    /**
     * The row is made visible for every brand, and only its label varies, through initYutuLockBtn.
     * Its selection is set only when the stored flag is true and is never cleared here.
     */
    fun checkManufacturer() {
        binding.vivoRunContainer.visible()
        if (SPConfig.isClickYueTuLock()) {
            binding.vivoRunContainer.isSelected = true
            binding.tvVivo.setCompoundDrawables(null, null, null, null)
            binding.ivArrowVivo.gone()
            page1StartedItemArray[2] = 1
        }
    }

    fun checkNotClearNotice() {
        binding.layoutNotice.isSelected = SPConfig.isClickNotClearNotice()
        if (SPConfig.isClickNotClearNotice()) {
            binding.tvNotClearNotice.setCompoundDrawables(null, null, null, null)
            binding.ivArrowNotClear.gone()
            page2StartedItemArray[1] = 1
        }
    }


    /**
     * 按手机品牌设置关闭系统锁屏按钮的文案
     *
     */

    private fun initYutuLockBtn() {
        // The brand is uppercased, so matching ignores case. Any brand not listed gets the default
        // label in the else branch.
        when (Build.BRAND.uppercase()) {
            "VIVO" -> {
                binding.tvVivo.text = "关闭阅图锁屏"
            }

            "OPPO" -> {
                binding.tvVivo.text = "关闭乐划锁屏"
            }

            "XIAOMI", "REDMI" -> {
                binding.tvVivo.text = "关闭锁屏画报"
            }

            else -> {
                binding.tvVivo.text = "关闭杂志锁屏"

            }

        }
    }

    /**
     * Counts the slots equal to 1. A result of 3 is what initBtn needs before it enables page 1's
     * button.
     */
    private val page1StartedCount: Int
        get() {
            var count = 0
            for (it in page1StartedItemArray) {
                if (it == 1) count++
            }
            return count
        }

    private val page2StartedCount: Int
        get() {
            var count = 0
            for (it in page2StartedItemArray) {
                if (it == 1) count++
            }
            return count
        }

    /**
     * Screen width is read once here, so both animators keep the distances measured when onCreate
     * ran.
     */
    private fun initAnim() {
        // Page 1 moves left by ScreenUtils.getScreenWidth() pixels while page 2 enters from the same distance on the
        // right and ends at 0.
        animator1 = ObjectAnimator.ofFloat(
            binding.layoutContent1,
            View.TRANSLATION_X,
            0f, -ScreenUtils.getScreenWidth().toFloat()
        )
        animator2 = ObjectAnimator.ofFloat(
            binding.layoutContent2,
            View.TRANSLATION_X,
            ScreenUtils.getScreenWidth().toFloat(),
            0.toDp.toFloat()
        )
        animator1.duration = 300
        animator2.duration = 400
    }

    /**
     * Example: page 1 slots [1, 0, 1] give a count of 2, so tvBtn shows (2/3) and stays unselected
     * and disabled until the third slot turns 1.
     */
    private fun initBtn() {
        binding.tvBtn.text = "开启了，继续(${page1StartedCount}/3)"
        binding.tvBtn.isSelected = page1StartedCount == 3
        binding.tvBtn.isEnabled = page1StartedCount == 3
        binding.tvBtn2.text = "操作完成(${page2StartedCount}/3)"
        binding.tvBtn2.isSelected = page2StartedCount == 3
        binding.tvBtn2.isEnabled = page2StartedCount == 3
    }

    /**
     * The bus event is posted only for popups created with showTools set to true. Other instances
     * dismiss without posting.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (showTools) BusUtils.post("run_setting_popup_dismiss", "nULl")
    }


}
