/*
 * Shows a two-page checklist of the permissions and settings that the charging animation and
 * automatic updates depend on, and calls the success callback once the user finishes both pages.
 * The init block builds eight items in id order. initData drops one item on some vendors and
 * splits the rest into a first page of four and a second page of what remains, each page with its
 * own adapter. Tapping an item opens either a lazily built tutorial popup or a system settings
 * screen through the host activity's result launchers. Afterwards refreshItem re-reads that one
 * item's state and initBtn recounts both page buttons, each of which is enabled only when every
 * item on its page is ticked.
 */
package com.solnevik.bdlockscreen.popup

import android.animation.ObjectAnimator
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import androidx.appcompat.content.res.AppCompatResources
import com.gyf.immersionbar.ImmersionBar
import com.lxj.xpopup.XPopup
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ChargeSettingPopupBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.getActivity
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.ChargePreviewActivity
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.SystemUtils
import com.solnevik.bdlockscreen.utils.toDp
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * sucCallback runs only from the second page's button, after dismissal; either close icon
 * dismisses without calling it.
 */
class ChargeSettingPopup(context: Context, private val sucCallback: () -> Unit) :
    BaseCenterPopup(context) {
    /**
     * Master list in id order; the page lists hold the same PermissionBean objects, so a select
     * change made through one list is seen through the others.
     */
    private val list = arrayListOf<PermissionBean>()
    /**
     * Page one: the first PAGE_NUM entries of list after vendor filtering.
     */
    private val data1 = arrayListOf<PermissionBean>()
    /**
     * Page two: every entry after the first PAGE_NUM.
     */
    private val data2 = arrayListOf<PermissionBean>()
    /**
     * Created in onCreate over data1 and data2; refreshItem reads adapter1 on every call, so it
     * must not run before onCreate.
     */
    private lateinit var adapter1: MyAdapter
    private lateinit var adapter2: MyAdapter
    /**
     * Set only by getBindingRoot; initBtn, initAnim and the click setup all read it, so they
     * depend on getBindingRoot having run first.
     */
    private lateinit var binding: ChargeSettingPopupBinding
    /**
     * Built in initAnim; animator1 and animator2 play the page switch.
     */
    private lateinit var animator1: ObjectAnimator
    private lateinit var animator2: ObjectAnimator
    private lateinit var animator3: ObjectAnimator
    /**
     * Built once on the first tap of its item and then reused; the completion callback refreshes
     * only the lock-screen item and recounts the buttons.
     */
    private val mLockShowPopup by lazy {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .hasBlurBg(false)
            .hasStatusBar(false)
            .asCustom(LockShowCoursePopup(context) {
                // The tick comes back from the stored click flag, so finishing the tutorial is
                // what counts, not a system check.
                refreshItem(PERMISSION_ID_LOCK_SHOW)
                initBtn()
            })
    }
    /**
     * Same pattern for the background-popup item, whose tick is also a stored click flag.
     */
    private val mBgShowPopup by lazy {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .hasBlurBg(false)
            .hasStatusBar(false)
            .asCustom(BgShowUICoursePopup(context) {
                refreshItem(PERMISSION_ID_BG_SHOW)
                initBtn()
            })
    }

    /**
     * Same pattern for the overlay item, but refreshItem re-checks the real overlay permission, so
     * closing the tutorial without granting leaves it unticked.
     */
    private val mOverlayPopup by lazy {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .hasBlurBg(false)
            .hasStatusBar(false)
            .asCustom(OverlayCoursePopup(context) {
                refreshItem(PERMISSION_ID_OVERLAY)
                initBtn()
            })
    }

    /**
     * Same pattern for the auto-start item, backed by a stored click flag.
     */
    private val mStartRunPopup by lazy {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .hasBlurBg(false)
            .hasStatusBar(false)
            .asCustom(AutoStartPopup(context, true) {
                refreshItem(PERMISSION_ID_AUTO_START)
                initBtn()
            })
    }

    /**
     * Same pattern for the keep-in-background item, backed by a stored click flag.
     */
    private val mNotKillAppPopup by lazy {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .hasBlurBg(false)
            .hasStatusBar(false)
            .asCustom(NotKillAppPopup(context) {
                refreshItem(PERMISSION_ID_NOT_KILL_APP)
                initBtn()
            })
    }
    /**
     * Same pattern for the do-not-clear-notification item, backed by a stored click flag.
     */
    private val mNotClearNoticePopup by lazy {
        XPopup.Builder(context)
            .hasShadowBg(false)
            .hasBlurBg(false)
            .hasStatusBar(false)
            .asCustom(NotClearNoticePopup(context) {
                refreshItem(PERMISSION_ID_NOT_CLEAR_NOTIFICATION)
                initBtn()
            })
    }

    /**
     * Items are added in id order, so until initData runs an id equals its index in list, which
     * initData's removeAt relies on. Steps the app cannot query start from stored click flags;
     * overlay, battery optimisation and notifications start from live system checks.
     */
    init {
        list.add(
            PermissionBean(
                PERMISSION_ID_LOCK_SHOW,
                "允许锁屏显示",
                "确保充电动画界面可以正常显示",
                SPConfig.isClickLockShow()
            )
        )
        list.add(
            PermissionBean(
                PERMISSION_ID_BG_SHOW,
                "允许后台弹出界面",
                "确保充电动画可以正常弹出",
                SPConfig.isClickBgShowUI()
            )
        )
        list.add(
            PermissionBean(
                PERMISSION_ID_OVERLAY,
                "开启悬浮窗",
                "充电动画需要借助悬浮窗才能启动",
                SystemUtils.checkOverlayPermission(context)
            )
        )
        list.add(
            PermissionBean(
                PERMISSION_ID_AUTO_START,
                "开启自启动权限",
                "确保关机重启后锁屏依然能正常更新",
                SPConfig.isClickAutoStart(),
            )
        )

        list.add(
            PermissionBean(
                PERMISSION_ID_BATTERY,
                "将省电权限修改为无限制",
                "布丁数据传输量极低，不会增加手机耗电量",
                SystemUtils.queryBatteryOptimizeStatus(context)
            )
        )

        list.add(
            PermissionBean(
                PERMISSION_ID_NOT_KILL_APP,
                "将应用固定在后台",
                "为确保自动更新时数据能正常传输",
                SPConfig.isClickNotKillApp()
            )
        )

        list.add(
            PermissionBean(
                PERMISSION_ID_NOTIFICATION,
                "开启通知权限",
                "不会有任何营销推送打扰你，只为自动更新",
                NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
            )
        )
        list.add(
            PermissionBean(
                PERMISSION_ID_NOT_CLEAR_NOTIFICATION,
                "请勿清除运行通知",
                "结合通知权限，确保正常自动更新",
                SPConfig.isClickNotClearNotice()
            )
        )
    }

    // Number of already granted permissions on page 1 or page 2
    private fun getPageStartedCount(page: Int): Int {
        // Page 1 counts data1; any other value counts data2.
        val list = if (page == 1) data1 else data2
        return list.count { it.select }
    }

    private fun initData() {
        // removeAt takes an index, which is correct here only because ids still equal positions;
        // Huawei loses the lock-screen item, Oppo the background-popup item, and other devices
        // keep all eight.
        if (SystemUtils.isHuawei()) {
            list.removeAt(PERMISSION_ID_LOCK_SHOW)
        } else if (SystemUtils.isOppo()) {
            list.removeAt(PERMISSION_ID_BG_SHOW)
        }
        // Example: on Huawei list holds ids 1 to 7, so page one gets ids 1 to 4 and page two ids 5
        // to 7; elsewhere page one gets 0 to 3 and page two 4 to 7. A second call would append
        // duplicates and remove another item.
        data1.addAll(list.subList(0, PAGE_NUM))
        data2.addAll(list.subList(PAGE_NUM, list.size))
    }

    private fun initBtn() {
        // Labels show ticked/total per page, e.g. three of four ticked gives (3/4) and leaves the
        // button disabled.
        binding.tvBtn.text = "我都开启了(${getPageStartedCount(1)}/${data1.size})"
        // isSelected always mirrors isEnabled, so the button's look tracks whether it can be
        // pressed.
        binding.tvBtn.isSelected = getPageStartedCount(1) == data1.size
        binding.tvBtn.isEnabled = getPageStartedCount(1) == data1.size
        binding.tvBtn2.text = "操作完成(${getPageStartedCount(2)}/${data2.size})"
        binding.tvBtn2.isSelected = getPageStartedCount(2) == data2.size
        binding.tvBtn2.isEnabled = getPageStartedCount(2) == data2.size
    }

    private fun initAnim() {
        // Screen width in pixels, the distance each page travels.
        val toPixel = ScreenUtils.getScreenWidth()
        // Page 1 slides left by a screen width while page 2 slides in from the same distance on
        // the right.
        animator1 = ObjectAnimator.ofFloat(binding.layoutContent1, View.TRANSLATION_X, 0f, -toPixel.toFloat())
        animator2 = ObjectAnimator.ofFloat(binding.layoutContent2, View.TRANSLATION_X, toPixel.toFloat(), 0.toDp.toFloat())
        animator3 = ObjectAnimator.ofFloat(binding.layoutContent2, View.TRANSLATION_X,
            -15.toDp.toFloat(),15.toDp.toFloat(),-10.toDp.toFloat(), 10.toDp.toFloat(), 0f)
        // This 300 ms matches the delay in the first button's handler, so page one is hidden just
        // as its slide ends.
        animator1.duration = 300
        animator2.duration = 400
        animator3.duration = 800
    }

    @SuppressLint("NotifyDataSetChanged")
    private fun refreshItem(index: Int) {
        list[0].select = SPConfig.isClickLockShow()
        var bean: PermissionBean?
        var adapter: RecyclerView.Adapter<*>?
        adapter = adapter1
        bean = data1.firstOrNull { it.id == index }
        if (bean == null) {
            adapter = adapter2
            bean = data2.firstOrNull { it.id == index }
        }
        if (bean == null) {
            return
        }
        // Each id re-reads the same source the init block used, so a tap alone never ticks an
        // item.
        when (index) {
            PERMISSION_ID_LOCK_SHOW -> {
                bean.select = SPConfig.isClickLockShow()
            }

            PERMISSION_ID_BG_SHOW -> {
                bean.select = SPConfig.isClickBgShowUI()
            }

            PERMISSION_ID_OVERLAY -> {
                bean.select = SystemUtils.checkOverlayPermission(context)
            }

            PERMISSION_ID_AUTO_START -> {
                bean.select = SPConfig.isClickAutoStart()
            }

            PERMISSION_ID_BATTERY -> {
                bean.select = SystemUtils.queryBatteryOptimizeStatus(context)
            }

            PERMISSION_ID_NOT_KILL_APP -> {
                bean.select = SPConfig.isClickNotKillApp()
            }

            PERMISSION_ID_NOTIFICATION -> {
                bean.select = NotificationManagerCompat.from(context.applicationContext).areNotificationsEnabled()
            }
            PERMISSION_ID_NOT_CLEAR_NOTIFICATION->{
                bean.select = SPConfig.isClickNotClearNotice()
            }
        }
        // Redraws the whole page so convert applies the new tick and arrow state.
        adapter?.notifyDataSetChanged()
    }

    override fun getBindingRoot(): View {
        // Inflated with centerPopupContainer for layout parameters but not attached to it.
        binding =
            ChargeSettingPopupBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
        return binding.root
    }

    /**
     * Nothing in this class calls these three methods; the host must call the matching one when
     * its settings screen returns, or the tick and buttons stay stale.
     */
    fun onBatteryOptimize() {
        refreshItem(PERMISSION_ID_BATTERY)
        initBtn()
    }

    fun onOverlayPermission() {
        refreshItem(PERMISSION_ID_OVERLAY)
        initBtn()
    }

    fun onNotificationOpen() {
        refreshItem(PERMISSION_ID_NOTIFICATION)
        initBtn()
    }

    /**
     * Order matters: initData fills data1 and data2 before the adapters wrap them and initBtn
     * counts them, and initAnim needs the binding.
     */
    override fun onCreate() {
        super.onCreate()
        safeUseEventBus()
        initData()
        adapter1 = MyAdapter(data1)
        adapter2 = MyAdapter(data2)
        initBtn()
        initAnim()
        binding.ivClose1.singleClick {
            dismiss()
        }
        binding.ivClose2.singleClick {
            dismiss()
        }
        // Slide the first page out, then slide the second page in
        binding.tvBtn.singleClick {
            // lifecycleScope cancels this coroutine, delay included, if the popup's lifecycle is
            // destroyed midway.
            lifecycleScope.launch(Dispatchers.Main) {
                animator1.start()
                delay(300)
                // Takes page one out of layout once it has left the screen, before page two slides
                // in.
                binding.layoutContent1.gone()
                animator2.start()
            }
        }
        binding.tvBtn2.singleClick {
            // The only path that invokes sucCallback.
            dismiss()
            sucCallback.invoke()
        }
        // Applies a transparent status bar only when the context resolves to an activity;
        // otherwise the status bar is left alone.
        context.getActivity()?.let {
            ImmersionBar.with(it).apply {
                transparentStatusBar()
                init()
            }
        }
        binding.recyclerView.apply {
            adapter = adapter1
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(12.toDp, SpaceItemDecoration.Type.V))
            // getItem is cast back to PermissionBean, the only type either page list holds.
            adapter1.setOnItemClickListener { adapter, _, i ->
                val item = adapter.getItem(i) as PermissionBean
                onClickItem(item)
            }
        }
        binding.recyclerView2.apply {
            adapter = adapter2
            layoutManager = LinearLayoutManager(context)
            addItemDecoration(SpaceItemDecoration(12.toDp, SpaceItemDecoration.Type.V))
            adapter2.setOnItemClickListener { adapter, _, i ->
                val item = adapter.getItem(i) as PermissionBean
                onClickItem(item)
            }
        }

    }


    /**
     * Tutorial items open their popup; battery and notification go straight to system settings,
     * and their results come back through onBatteryOptimize and onNotificationOpen.
     */
    private fun onClickItem(item: PermissionBean) {
        when (item.id) {
            PERMISSION_ID_LOCK_SHOW -> {
                mLockShowPopup.show()
            }

            PERMISSION_ID_BG_SHOW -> {
                mBgShowPopup.show()
            }

            PERMISSION_ID_OVERLAY -> {
                mOverlayPopup.show()
            }

            PERMISSION_ID_AUTO_START -> {
                mStartRunPopup.show()
            }

            PERMISSION_ID_BATTERY -> {
                onClickBattery()
            }

            PERMISSION_ID_NOT_KILL_APP -> {
                mNotKillAppPopup.show()
            }

            PERMISSION_ID_NOTIFICATION -> {
                openNotificationSettings(context)
            }
            PERMISSION_ID_NOT_CLEAR_NOTIFICATION->{
                mNotClearNoticePopup.show()
            }
        }
    }


    private fun openNotificationSettings(context: Context) {
        val intent = Intent()
        intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS")
        // Names this package so the settings screen opens on this app's notification page.
        intent.putExtra("android.provider.extra.APP_PACKAGE", context.packageName)
        intent.putExtra("android.provider.extra.CHANNEL_ID", context.getApplicationInfo().uid)
        (ActivityUtils.getActivityByContext(context) as? ChargePreviewActivity)?.activityResultLauncherHelper?.queryNotificationLauncher?.launch(
            intent,
            null
        )
    }

    private fun onClickBattery() {
        // Asks the system to exempt this package, given as a package: URI, from battery
        // optimisation.
        val intent = Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS)
        intent.apply {
            data = Uri.parse("package:${context.packageName}")
        }
        val activity = ActivityUtils.getActivityByContext(context)
        // Only ChargePreviewActivity and CreateThemeActivity hosts launch the request; any other
        // host makes the tap do nothing.
        if (activity is ChargePreviewActivity) {
            activity.activityResultLauncherHelper.queryBatteryOptimizeLauncher.launch(intent, null)
        }
        if (activity is CreateThemeActivity) {
            activity.activityResultLauncherHelper.queryBatteryOptimizeLauncher.launch(intent, null)
        }
    }

    /**
     * Binds rows for one page; the page list passed in is the adapter's data, so refreshItem's
     * in-place ticks show after notifyDataSetChanged.
     */
    inner class MyAdapter(list: MutableList<PermissionBean>) :
        BaseQuickAdapter<PermissionBean, BaseViewHolder>(R.layout.item_permission_popup, list) {
        override fun convert(holder: BaseViewHolder, item: PermissionBean) {
            holder.itemView.isSelected = item.select
            holder.setText(R.id.tv_title, item.title)
            holder.setText(R.id.tv_subtitle, item.subTitle)
            // Ticked rows drop the title's icon and hide the arrow; unticked rows show the
            // not-started icon at the end of the title and show the arrow.
            if (item.select) {
                holder.getView<TextView>(R.id.tv_title).setCompoundDrawables(null, null, null, null)
                holder.setGone(R.id.iv_arrow, true)
            } else {
                holder.getView<TextView>(R.id.tv_title)
                    .setCompoundDrawablesWithIntrinsicBounds(
                        null,
                        null,
                        AppCompatResources.getDrawable(context, R.mipmap.ic_run_set_not_start),
                        null
                    )
                holder.setVisible(R.id.iv_arrow, true)
            }
        }
    }

    /**
     * Row model; select is the only field changed after creation, by refreshItem.
     */
    inner class PermissionBean(
        var id: Int,
        var title: String,
        var subTitle: String,
        var select: Boolean,
    )

    companion object {
        /**
         * Ids double as positions in list before filtering; refreshItem and onClickItem switch on
         * them.
         */
        const val PERMISSION_ID_LOCK_SHOW = 0
        const val PERMISSION_ID_BG_SHOW = 1
        const val PERMISSION_ID_OVERLAY = 2
        const val PERMISSION_ID_AUTO_START = 3
        const val PERMISSION_ID_BATTERY = 4
        const val PERMISSION_ID_NOT_KILL_APP = 5
        const val PERMISSION_ID_NOTIFICATION = 6
        const val PERMISSION_ID_NOT_CLEAR_NOTIFICATION = 7
        /**
         * Size of page one; with eight items minus at most one, page two holds three or four.
         */
        const val PAGE_NUM = 4
    }
}
