/*
 * Shows a centred popup listing the permission rows that a given PermissionType needs, and opens
 * each row's system settings page, runtime request or guide popup. The rows are built once at
 * construction into data1, which the adapter renders. A row can be opened by tapping it, or
 * through the main button, which walks the rows in order. Every open path ends in refreshItem,
 * either from the activity result in jumpIntent or from a nested popup's callback. refreshItem
 * re-reads the row's real state and, while the button-driven walk is running and back has not been
 * pressed, calls openItem again to reach the next row. The mutable position, auto and back flags
 * are shared across these calls, and binding and adapter1 must already be set before any row is
 * opened.
 */
package com.solnevik.bdlockscreen.popup

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.RomUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.Constants
import com.solnevik.bdlockscreen.beans.PermissionBean
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.beans.RunPermissionList
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ChargePermissionPopupBinding
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.PermissionGuideActivity
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.SystemUtils
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.core.PopupInfo

/**
 * fromTools switches to a checklist mode: rows open in list order with no skipping, state icons
 * are hidden, a cancel icon appears, no tracking events are sent and dismissal posts a bus event;
 * dismissCallback runs on every dismiss.
 */
class RunPermissionPopup(
    context: Context,
    /**
     * 是否来自工具箱
     */
    private val fromTools: Boolean = false,
    private val permissionType: PermissionType,
    private val btnTitle: String = "一键开启",
    private val dismissCallback: () -> Unit
) : BaseCenterPopup(context) {

    /**
     * Assigned only in getBindingRoot; onCreate and the postDelayed calls in onClickItem read it.
     */
    private lateinit var binding: ChargePermissionPopupBinding
    /**
     * Created in onCreate, so refreshItem and openItemSetting, which notify it, only work after
     * that.
     */
    private lateinit var adapter1: MyAdapter
    /**
     * Rows shown by the adapter; this same list instance is handed to MyAdapter, so state changes
     * made on its beans show up after a notify call.
     */
    private val data1 = mutableListOf<PermissionBean>()
    /**
     * Index of the next row the button-driven walk will look at; it is only moved forward, except
     * when the button resets it to 0.
     */
    private var currentPos = 0
    /**
     * True while the walk started by the main button is running; it also suppresses the per-item
     * tracking events, which fire only for rows the user tapped.
     */
    private var isAutoClick = false
    /**
     * Set by a back press to stop refreshItem from continuing the walk, and cleared when the user
     * chooses to resume.
     */
    private var onBackClick = false

    /**
     * Rows are filled at construction, ahead of onCreate, which wraps data1 in the adapter.
     */
    init {
        initData()
    }

    /**
     * 获取可以跳转的Intent.
     *
     * @param it 原始Intent.
     * @return 在特定ROM且系统版本不高于8.1，或没有可处理的Activity时，返回应用程序详情Intent；否则返回原始Intent.
     */
    private fun getSafeIntent(it: Intent): Intent {
        // MATCH_DEFAULT_ONLY restricts matches to activities that accept CATEGORY_DEFAULT, which
        // is what an implicit startActivity needs, so an empty list means the intent could not be
        // launched.
        val resolveInfoList = context.packageManager.queryIntentActivities(it, PackageManager.MATCH_DEFAULT_ONLY)
        // Falls back to the app details screen when no activity can handle the intent, or on a
        // Vivo device on API 27 or lower.
        return if ((RomUtils.isVivo() && Build.VERSION.SDK_INT <= Build.VERSION_CODES.O_MR1) || resolveInfoList.isEmpty()) {
            Utils.getApplicationDetailsIntent(context)
        } else {
            it
        }
    }

    /**
     * Keeps every row from RunPermissionList except those that are both isAffirm and already Open;
     * for example an isAffirm row in state Open is dropped, while a non-isAffirm row in state Open
     * stays listed.
     */
    private fun initData() {
        val list = RunPermissionList.getList(context, permissionType)
        list.toMutableList().forEach {
            if (!it.isAffirm || it.state != PermissionBean.State.Open) { //如果有确认按钮且是开启状态 就不管啦
                data1.add(it)
            }
        }
    }

    /**
     * Opens the system prompt for ignoring battery optimisation for this package; the state is
     * re-read when that screen returns.
     */
    private fun onClickBattery(bean: PermissionBean) {
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.data = Uri.parse("package:" + context.packageName)
        jumpIntent(intent, bean)

        // The event tag only differs by PermissionType, and types other than the three listed send
        // nothing.
        if (!fromTools && !isAutoClick) {
            when (permissionType) {
                PermissionType.ChargeAudio -> TrackHelper.onEvent("tsyqxtc.IM", "yhsdcl")
                PermissionType.ChargeAnim -> TrackHelper.onEvent("cddhqxtc.IM", "yhsdcl")
                PermissionType.Wallpaper -> TrackHelper.onEvent("spbzqxtc.IM", "yhsdcl")
                else -> {}
            }
        }
    }

    /**
     * Each branch starts one kind of grant flow; ids that are not listed do nothing, so no
     * refreshItem follows and a running walk stops at that row.
     */
    private fun onClickItem(bean: PermissionBean) {
        when (bean.id) {
            //锁屏显示
            Constants.PERMISSION_ID_LOCK_SHOW -> {
                openLockShowSetting(bean)
                // On Oppo the lock-screen row opens an in-app popup instead of a settings page, so
                // no guide activity is started over it.
                if (!SystemUtils.isOppo()) {
                    binding.root.postDelayed({
                        startPermissionGuideActivity(Constants.PERMISSION_ID_LOCK_SHOW)
                    }, 200)
                }
            }

            //后台弹出界面
            Constants.PERMISSION_ID_BG_SHOW -> {
                openBgShowSetting(bean)
                binding.root.postDelayed({
                    startPermissionGuideActivity(Constants.PERMISSION_ID_BG_SHOW)
                }, 200)
            }

            //悬浮窗
            Constants.PERMISSION_ID_OVERLAY -> {
                openOverlaySetting(bean)
                // Huawei gets the overlay settings page without the guide activity.
                if(!SystemUtils.isHuawei()){
                    binding.root.postDelayed({
                        startPermissionGuideActivity(Constants.PERMISSION_ID_OVERLAY)
                    }, 200)
                }
            }

            //自启动
            Constants.PERMISSION_ID_AUTO_START -> {
                openAutoStartSetting(bean)
                // The guide is started 200 ms after the settings launch so it is started second;
                // the model check uses case-sensitive equality and gives that one model no delay.
                binding.root.postDelayed({
                    startPermissionGuideActivity(Constants.PERMISSION_ID_AUTO_START)
                }, if (Build.MODEL.equals("vivo X21i A", false)) 0L else 200L)
            }

            //忽略电池优化
            Constants.PERMISSION_ID_BATTERY -> {
                onClickBattery(bean)
            }

            //应用不被杀
            Constants.PERMISSION_ID_NOT_KILL_APP -> {
                // The pin tutorial popup has no status or navigation bar and a dark theme, and it
                // refreshes the row through its close callback rather than through an activity
                // result.
                val builder = PopupInfo()
                builder.hasStatusBar = false
                builder.hasNavigationBar = false
                builder.isDarkTheme = true
                val view = CourseAppPinPopup(context){
                    refreshItem(bean)
                }
                view.popupInfo = builder
                view.show()
                if (!fromTools && !isAutoClick) {
                    when (permissionType) {
                        PermissionType.ChargeAudio -> TrackHelper.onEvent("tsyqxtc.IM", "yygdzht")
                        PermissionType.ChargeAnim -> TrackHelper.onEvent("cddhqxtc.IM", "yygdzht")
                        PermissionType.Wallpaper -> TrackHelper.onEvent("spbzqxtc.IM", "yygdzht")
                        else -> {}
                    }
                }

            }

            //通知
            Constants.PERMISSION_ID_NOTIFICATION -> {
                openNotificationSettings(context, bean)
            }

            //不清理通知
            Constants.PERMISSION_ID_NOT_CLEAR_NOTIFICATION -> {
                showNotClearNoticePopup(bean)
            }

            //悦图解锁
            Constants.PERMISSION_ID_YUETU_LOCK -> {
                openYuTuLockSetting(bean)
                binding.root.postDelayed({
                    startPermissionGuideActivity(Constants.PERMISSION_ID_YUETU_LOCK)
                }, 200)
            }

            //接听电话
            Constants.PERMISSION_ID_ANSWER_CALL -> {
                // Both arguments of the result callback are ignored, so the row is re-read whether
                // the permission was granted or denied.
                val request = XXPermissions.with(context)
                request.permission(Manifest.permission.ANSWER_PHONE_CALLS)
                request.request { _, _ -> refreshItem(bean) }
            }

            //读取联系人
            Constants.PERMISSION_ID_READ_CONTACTS -> {
                val request = XXPermissions.with(context)
                request.permission(Manifest.permission.READ_CONTACTS)
                request.request { _, _ -> refreshItem(bean) }
            }

            //修改系统设置
            Constants.PERMISSION_ID_WRITE_SETTINGS -> {
                // Goes through getSafeIntent, so a device without a handler for this action lands
                // on the app details page instead.
                jumpIntent(getSafeIntent(Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)), bean)
                binding.root.postDelayed({
                    startPermissionGuideActivity(bean.id)
                }, 200)
            }

            //通知使用权
            Constants.PERMISSION_ID_LISTEN_NOTIFICATION -> {
                jumpIntent(getSafeIntent(Intent(Settings.ACTION_NOTIFICATION_LISTENER_SETTINGS)), bean)
                binding.root.postDelayed({
                    startPermissionGuideActivity(bean.id)
                }, 200)
            }

            //使用情况访问权限
            Constants.PERMISSION_ID_USAGE_STATS -> {
                // Unlike the two branches above, this intent is launched without getSafeIntent.
                jumpIntent(Intent(Settings.ACTION_USAGE_ACCESS_SETTINGS), bean)
                binding.root.postDelayed({
                    startPermissionGuideActivity(Constants.PERMISSION_ID_USAGE_STATS)
                }, 200)
            }
        }
    }

    /**
     * The host activity is taken from the popup's context, because SystemUtils builds the vendor
     * auto-start intent from an Activity.
     */
    private fun openAutoStartSetting(bean: PermissionBean) {
        jumpIntent(getSafeIntent(SystemUtils.getAutoStartIntent(ActivityUtils.getActivityByContext(context) as Activity)), bean)
        if (!fromTools && !isAutoClick) {
            when (permissionType) {
                PermissionType.ChargeAudio -> TrackHelper.onEvent("tsyqxtc.IM", "zqdqx")
                PermissionType.ChargeAnim -> TrackHelper.onEvent("cddhqxtc.IM", "zqdqx")
                PermissionType.Wallpaper -> TrackHelper.onEvent("spbzqxtc.IM", "zqdqx")
                else -> {}
            }
        }
    }

    private fun openBgShowSetting(bean: PermissionBean) {
        jumpIntent(getSafeIntent(SystemUtils.getPermissionSetIntent(ActivityUtils.getActivityByContext(context) as Activity)), bean)
        if (!fromTools && !isAutoClick) {
            when (permissionType) {
                PermissionType.ChargeAudio -> TrackHelper.onEvent("tsyqxtc.IM", "httcjm")
                PermissionType.ChargeAnim -> TrackHelper.onEvent("cddhqxtc.IM", "httcjm")
                PermissionType.Wallpaper -> TrackHelper.onEvent("spbzqxtc.IM", "httcjm")
                else -> {}
            }
        }
    }


    /**
     * The main button calls this to start the walk, and refreshItem calls it again to continue the
     * walk.
     */
    private fun openItem() {
        if (fromTools) {
            openItemTools()
        } else {
            openItemSetting()
        }
    }

    /**
     * Settings mode skips rows that are not Close, so rows that are already Open or still Loading
     * are never reopened.
     */
    private fun openItemSetting() {
        // A walk that has passed the end closes the popup only when no row is still Close;
        // otherwise the popup stays open and the walk stops.
        if (currentPos >= data1.size) {
            if (isAllPermissionOpen()) {
                dismiss()
            }
            return
        }
        var bean: PermissionBean? = null
        // The range is fixed when the loop starts, so currentPos++ inside it only records the rows
        // skipped. For example, with states [Open, Close, Close] and currentPos 0, index 0 is
        // skipped, currentPos becomes 1, and index 1 is chosen.
        for (i in currentPos until data1.size) {
            val cur = data1[i]
            if (cur.state == PermissionBean.State.Close) {
                bean = cur
                break
            }
            currentPos++
        }
        // Reached when every remaining row is not Close; currentPos now equals data1.size.
        if (bean == null) {
            if (isAllPermissionOpen()) {
                dismiss()
            }
            return
        }
        // Loading makes the row show the progress bar, and isAllPermissionOpen does not count it
        // as closed.
        bean.state = PermissionBean.State.Loading
        adapter1.notifyItemChanged(currentPos)
        onClickItem(bean)
        // Moves past the opened row, so the next call starts after it even if that row ends up
        // Close again.
        currentPos++
    }

    /**
     * Checklist mode opens the row at currentPos whatever its state and does not notify the
     * adapter, since rows in this mode show no state icon. Once currentPos reaches data1.size it
     * returns without dismissing.
     */
    private fun openItemTools() {
        if (currentPos >= data1.size) {
            return
        }
        val bean=data1[currentPos]
        bean.state = PermissionBean.State.Loading
        onClickItem(bean)
        currentPos++
    }

    //锁屏显示
    private fun openLockShowSetting(bean: PermissionBean) {
        if (!fromTools && !isAutoClick) {
            when (permissionType) {
                PermissionType.ChargeAudio -> TrackHelper.onEvent("tsyqxtc.IM", "spxs")
                PermissionType.ChargeAnim -> TrackHelper.onEvent("cddhqxtc.IM", "spxs")
                PermissionType.Wallpaper -> TrackHelper.onEvent("spbzqxtc.IM", "spxs")
                else -> {}
            }
        }
        if (SystemUtils.isOppo()) {
            openOppoLockShowSetting(bean)
        } else {
            jumpIntent(getSafeIntent(SystemUtils.getPermissionSetIntent(ActivityUtils.getActivityByContext(context) as Activity)), bean)
        }
    }

    private fun openYuTuLockSetting(bean: PermissionBean) {
        jumpIntent(SystemUtils.getSystemSettingIntent(), bean)
        if (!fromTools && !isAutoClick) {
            when (permissionType) {
                PermissionType.ChargeAudio -> TrackHelper.onEvent("tsyqxtc.IM", "ytsp")
                PermissionType.ChargeAnim -> TrackHelper.onEvent("cddhqxtc.IM", "ytsp")
                PermissionType.Wallpaper -> TrackHelper.onEvent("spbzqxtc.IM", "ytsp")
                else -> {}
            }
        }
    }

    /**
     * The package is set both under EXTRA_APP_PACKAGE and under the plain app_package and app_uid
     * keys, so settings screens that read either form can find this app.
     */
    private fun openNotificationSettings(context: Context, bean: PermissionBean) {
        val intent = Intent()
        intent.action = Settings.ACTION_APP_NOTIFICATION_SETTINGS
        intent.putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        intent.putExtra("app_package", context.packageName)
        intent.putExtra("app_uid", context.applicationInfo.uid)

        jumpIntent(intent, bean)

        if (!fromTools && !isAutoClick) {
            when (permissionType) {
                PermissionType.ChargeAudio -> TrackHelper.onEvent("tsyqxtc.IM", "tzqx")
                PermissionType.ChargeAnim -> TrackHelper.onEvent("cddhqxtc.IM", "tzqx")
                PermissionType.Wallpaper -> TrackHelper.onEvent("spbzqxtc.IM", "tzqx")
                else -> {}
            }
        }
    }

    /**
     * Oppo's lock-screen row uses a dark tutorial popup, and its close callback re-reads the row
     * state.
     */
    private fun openOppoLockShowSetting(bean: PermissionBean) {
        val builder = PopupInfo()
        builder.hasStatusBar = false
        builder.hasNavigationBar = false
        builder.isDarkTheme = true
        val view = CourseLockShowPopup(context){
            refreshItem(bean)
        }
        view.popupInfo = builder
        view.show()
    }

    /**
     * The package: data URI points the overlay settings screen at this app.
     */
    private fun openOverlaySetting(bean: PermissionBean) {
        val it = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)
        it.data = Uri.parse("package:" + context.packageName)
        jumpIntent(it, bean)
        if (!fromTools && !isAutoClick) {
            when (permissionType) {
                PermissionType.ChargeAudio -> TrackHelper.onEvent("tsyqxtc.IM", "xfc")
                PermissionType.ChargeAnim -> TrackHelper.onEvent("cddhqxtc.IM", "xfc")
                PermissionType.Wallpaper -> TrackHelper.onEvent("spbzqxtc.IM", "xfc")
                else -> {}
            }
        }
    }

    /**
     * Public entry point called from jumpIntent after an activity result and from the nested
     * popups' callbacks.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun refreshItem(bean: PermissionBean) {
        // Some rows are checked against the system (overlay, battery, notifications, runtime
        // grants, write settings, listener access, usage stats). The rest reflect a stored
        // SPConfig flag, so they read Open only once that flag is set. Unknown ids become Close.
        bean.state = when (bean.id) {
            Constants.PERMISSION_ID_LOCK_SHOW -> {
                if (SPConfig.isClickLockShow) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }

            Constants.PERMISSION_ID_BG_SHOW -> {
                if (SPConfig.isClickBgShowUI) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }

            Constants.PERMISSION_ID_OVERLAY -> {
                if (SystemUtils.checkOverlayPermission(context)) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }

            Constants.PERMISSION_ID_AUTO_START -> {
                if (SPConfig.isClickAutoStart) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }

            Constants.PERMISSION_ID_BATTERY -> {
                if (SystemUtils.queryBatteryOptimizeStatus(context)) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }

            Constants.PERMISSION_ID_NOT_KILL_APP -> {
                if (SPConfig.isClickNotKillApp) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }

            Constants.PERMISSION_ID_NOTIFICATION -> {
                if (NotificationManagerCompat.from(context.applicationContext)
                        .areNotificationsEnabled()
                ) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }

            Constants.PERMISSION_ID_NOT_CLEAR_NOTIFICATION -> {
                if (SPConfig.isClickNotClearNotice) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }

            Constants.PERMISSION_ID_YUETU_LOCK -> {
                if (SPConfig.isClickYueTuLock) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }

            Constants.PERMISSION_ID_ANSWER_CALL -> {
                if (XXPermissions.isGranted(context, Manifest.permission.ANSWER_PHONE_CALLS)) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }

            Constants.PERMISSION_ID_READ_CONTACTS -> {
                if (XXPermissions.isGranted(context, Manifest.permission.READ_CONTACTS)) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }

            Constants.PERMISSION_ID_WRITE_SETTINGS -> {
                if (Settings.System.canWrite(context)) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }

            Constants.PERMISSION_ID_LISTEN_NOTIFICATION -> {
                if (NotificationManagerCompat.getEnabledListenerPackages(context).contains(context.packageName)) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }
            Constants.PERMISSION_ID_USAGE_STATS -> {
                if (XXPermissions.isGranted(context, Manifest.permission.PACKAGE_USAGE_STATS)) {
                    PermissionBean.State.Open
                } else {
                    PermissionBean.State.Close
                }
            }
            else -> PermissionBean.State.Close
        }
        // Redraws the whole list, which also clears the Loading spinner on the refreshed row.
        adapter1.notifyDataSetChanged()

        // This is the step that chains the walk: each refreshed row opens the next one until a
        // back press sets onBackClick or a manual row tap clears isAutoClick.
        if (isAutoClick && !onBackClick) {
            openItem()
        }
    }

    private fun showNotClearNoticePopup(bean: PermissionBean) {
        val builder = PopupInfo()
        builder.hasStatusBar = false
        builder.hasNavigationBar = false
        val view = NotClearNoticePopup(context){
            refreshItem(bean)
        }
        view.popupInfo = builder
        view.show()
    }

    inner class MyAdapter(data: MutableList<PermissionBean>) :
        BaseQuickAdapter<PermissionBean, BaseViewHolder>(R.layout.item_charge_permission_popup, data) {
        /**
         * Rows are recycled, so visibility is set on every bind instead of being left from an
         * earlier row.
         */
        override fun convert(holder: BaseViewHolder, item: PermissionBean) {
            holder.setText(R.id.tv_title, item.title)
            // In checklist mode the state icon is INVISIBLE, so it keeps its space, and the icon
            // always uses open_src.
            if (fromTools) {
                holder.setVisible(R.id.iv_state,false)
                holder.setImageResource(R.id.iv_icon, item.open_src)
            } else {
                // Baseline for settings mode: state icon shown and spinner hidden; the Loading
                // branch swaps the two.
                holder.setGone(R.id.iv_state,false)
                holder.setGone(R.id.progress_bar,true)
                when (item.state) {
                    PermissionBean.State.Loading -> {
                        holder.setGone(R.id.iv_state,true)
                        holder.setGone(R.id.progress_bar,false)
                        holder.setImageResource(R.id.iv_icon, item.ic_src)
                    }
                    PermissionBean.State.Open -> {
                        holder.setImageResource(R.id.iv_icon, item.open_src)
                        holder.setImageResource(R.id.iv_state,R.mipmap.ic_permission_state_open)
                    }
                    PermissionBean.State.Close -> {
                        holder.setImageResource(R.id.iv_icon, item.ic_src)
                        holder.setImageResource(R.id.iv_state,R.mipmap.ic_permission_state_close)
                    }
                    else -> {}
                }
            }
        }
    }

    /**
     * Inflated against centerPopupContainer for layout params without attaching to it; this is the
     * only place that sets binding.
     */
    override fun getBindingRoot(): View {
        binding = ChargePermissionPopupBinding.inflate(
            LayoutInflater.from(context), centerPopupContainer, false
        )
        return binding.root
    }

    /**
     * 检查所有权限是否都处于开启状态。
     *
     * @return 如果所有权限都开启，则返回 true；否则返回 false。
     */
    fun isAllPermissionOpen(): Boolean {
        // Only Close counts as not open, so Loading rows pass, and an empty list returns true.
        var all = true
        data1.forEach {
            if (it.state == PermissionBean.State.Close) {
                all = false
            }
        }
        return all
    }

    /**
     * In settings mode with any Close row, back is consumed: the walk is paused and
     * PermissionSuspendPop lets the user either dismiss or resume. Resuming clears onBackClick and
     * calls openItem.
     */
    override fun onBackPressed(): Boolean {
        onBackClick = true
        if (!fromTools && !isAllPermissionOpen()) {
            val pop = PermissionSuspendPop(context, permissionType, { dismiss() }, {
                onBackClick = false
                openItem()
            })
            PopupUtils.showPopup(pop, true)
            if (!fromTools) {
                when (permissionType) {
                    PermissionType.ChargeAudio -> TrackHelper.onEvent("tsywlfh.IM")
                    PermissionType.ChargeAnim -> TrackHelper.onEvent("cddhwlfh.IM")
                    PermissionType.Wallpaper -> TrackHelper.onEvent("spbzwlfh.IM")
                    else -> {}
                }
            }
        } else {
            return super.onBackPressed()
        }
        return true
    }


    /**
     * Both title when expressions have no else branch, so they compile only while they cover every
     * PermissionType value; a new type must be added to each.
     */
    override fun onCreate() {
        super.onCreate()
        safeUseEventBus()
        binding.tvTitle.text = if (fromTools) {
            when (permissionType) {
                PermissionType.ChargeAudio -> "若提示音无法正常使用，请检查以下权限是否开启"
                PermissionType.ChargeAnim -> "若充电动画无法正常弹出，请检查以下权限是否开启"
                PermissionType.Wallpaper -> "若锁屏壁纸无法正常更新，请检查以下权限是否开启"
                PermissionType.CallShow -> "若来电秀无法正常使用，请检查以下权限是否开启"
                PermissionType.AppSkin -> "若应用皮肤无法正常使用，请检查以下权限是否开启"
            }
        } else {
            when (permissionType) {
                PermissionType.ChargeAudio -> "提示音需要以下权限才能正常使用，一定要打开哦~"
                PermissionType.ChargeAnim -> "充电动画需要以下权限才能正常使用，一定要打开哦~"
                PermissionType.Wallpaper -> "锁屏壁纸需要以下权限才能正常使用，一定要打开哦~"
                PermissionType.CallShow -> "来电秀需要以下权限才能正常使用，请检查以下权限是否开启"
                PermissionType.AppSkin -> "应用皮肤需要以下权限才能正常使用，一定要打开哦~"
            }
        }
        binding.tvBtn.text = btnTitle
        val ivCancel = binding.ivCancel
        if (fromTools) {
            ivCancel.visible()
            ivCancel.singleClick { dismiss() }
        }
        adapter1 = MyAdapter(data1)
        // A press after the walk has passed the end resets currentPos to 0, so the next walk scans
        // from the top and skips rows that are already open.
        binding.tvBtn.singleClick {
            if (currentPos >= data1.size) {
                currentPos = 0
            }
            isAutoClick = true
            openItem()

            if (!fromTools) {
                when (permissionType) {
                    PermissionType.Wallpaper -> TrackHelper.onEvent("spbzyjkq.CK")
                    PermissionType.ChargeAudio -> TrackHelper.onEvent("tsyyjkq.CK")
                    PermissionType.ChargeAnim -> TrackHelper.onEvent("cddhyjkq.CK")
                    else -> {}
                }
            }

        }


        binding.recyclerView.apply {
            adapter = adapter1
            layoutManager = LinearLayoutManager(context)
        }

        // A tapped row is opened on its own: clearing isAutoClick stops refreshItem from chaining,
        // enables the tracking events, and leaves currentPos unchanged.
        adapter1.setOnItemClickListener { _, _, position ->
            isAutoClick = false
            onClickItem(adapter1.getItem(position))
        }

        if (!fromTools) {
            when (permissionType) {
                PermissionType.ChargeAudio -> TrackHelper.onEvent("tsyqxtc.IM")
                PermissionType.ChargeAnim -> TrackHelper.onEvent("cddhqxtc.IM")
                PermissionType.Wallpaper -> TrackHelper.onEvent("spbzqxtc.IM")
                else -> {}
            }
        } else {
            when (permissionType) {
                PermissionType.ChargeAnim -> TrackHelper.onEvent("cddhjcqx.CK")
                PermissionType.Wallpaper -> TrackHelper.onEvent("spbzjcqx.CK")
                else -> {}
            }
        }
    }


    /**
     * The row id travels as the permission_id extra; the launch is skipped when the context has no
     * activity.
     */
    private fun startPermissionGuideActivity(id: Int) {
        val activity = ActivityUtils.getActivityByContext(context)
        val intent = Intent(activity, PermissionGuideActivity::class.java)
        intent.putExtra("permission_id", id)
        activity?.startActivity(intent)
    }

    /**
     * Checklist mode also announces the dismissal on BusUtils under run_setting_popup_dismiss;
     * dismissCallback runs in both modes.
     */
    override fun onDismiss() {
        super.onDismiss()
        if (fromTools) {
            BusUtils.post("run_setting_popup_dismiss")
        }
        dismissCallback.invoke()
    }

    /**
     * Launches through the host BaseActivity's activityResultHelper. When the launched screen
     * returns, the row is re-read after a one-second delay in a lifecycleScope coroutine, so it is
     * cancelled if that lifecycle ends first.
     */
    private fun jumpIntent(intent: Intent, bean: PermissionBean) {
        (ActivityUtils.getActivityByContext(context) as BaseActivity).activityResultHelper.launch(intent) {
            lifecycleScope.launch {
                delay(1000)
                refreshItem(bean)
            }
        }
    }
}
