/*
 * Runs the lock-screen theme editor, where the user changes wallpaper, widgets and the bang
 * setting and then applies the temporary theme. Theme updates from ThemeManager.themeLiveData
 * reach the view through applyCurrentTheme once the lifecycle is created. Wallpaper info from
 * MainViewModel decides whether the charge and wallpaper badges show, and
 * ThemeManager.previewState switches between the edit controls and a bare preview. The counters
 * changeWallpaperCount and previewStateCount are shared by dismissWallPaper, the preview observer,
 * renderScreenLock and onUserChanged, and together they decide when the set-wallpaper guide
 * appears. Applying the theme copies the TEMP theme rows to USER: VIP users get this at once,
 * while others first go through a VIP flow or, in the special version, a save or reward-video
 * choice.
 */
package com.solnevik.bdlockscreen.pages.creatloclscreen

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.activity.viewModels
import com.blankj.utilcode.util.BusUtils
import com.blankj.utilcode.util.ToastUtils
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.SimpleCallback
import com.umeng.socialize.UMShareAPI
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.base.ThemeView
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.PermissionType
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.Wallpaper
import com.solnevik.bdlockscreen.comfragment.PageSlideFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.config.ThemeType2
import com.solnevik.bdlockscreen.databinding.ActCreateThemeBinding
import com.solnevik.bdlockscreen.event.Event
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.settingClick
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.listeren.WallpaperClickListener
import com.solnevik.bdlockscreen.pages.ChargePreviewActivity
import com.solnevik.bdlockscreen.pages.StaticWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.main.MainViewModel
import com.solnevik.bdlockscreen.pages.wallpaper.RewardVideoActivity
import com.solnevik.bdlockscreen.popup.ConfirmPopup
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.RunPermissionPopup
import com.solnevik.bdlockscreen.popup.SelectBangPopup
import com.solnevik.bdlockscreen.popup.SettingResultPopup
import com.solnevik.bdlockscreen.popup.SetupChargeAnimatePopup
import com.solnevik.bdlockscreen.popup.SetupWallpaperTipPopup
import com.solnevik.bdlockscreen.popup.ToolsPopup
import com.solnevik.bdlockscreen.popup.WallpaperSelectPopup
import com.solnevik.bdlockscreen.popup.WidgetPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.service.UpdateLockThemeService
import com.solnevik.bdlockscreen.worker.scheduleAllTask
import com.solnevik.bdlockscreen.theme.Theme
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.ActivityResultLauncherHelper
import com.solnevik.bdlockscreen.utils.HomeTrackHelper
import com.solnevik.bdlockscreen.utils.OpenVipFlowHelper
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.WidgetEditorActivityGuideHelper
import com.solnevik.bdlockscreen.widget.WidgetEditorExitHelper
import com.solnevik.wengine.base.Widget
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import me.toptas.fancyshowcase.FancyShowCaseView

/**
 * Also receives the wallpaper picker's callbacks through WallpaperClickListener, dismissWallPaper
 * and dismissWallPaperCustomPic, which replace the wallpaper shown in the editor.
 */
class CreateThemeActivity : BaseActivity(), WallpaperClickListener {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, CreateThemeActivity::class.java))
        }

        /**
         * The editor's current theme changed (opened or switched): show it in the ThemeView.
         */
        @JvmStatic
        fun onThemeChanged(activity: CreateThemeActivity, theme: Theme?) {
            // Waits until the lifecycle is at least CREATED, so a theme update that arrives early
            // cannot touch the views before the screen exists.
            activity.lifecycleScope.launchWhenCreated {
                applyCurrentTheme(activity)
            }
        }
    }

    /**
     * Assigned in bindingRoot; reading it before that throws UninitializedPropertyAccessException,
     * so every view access below depends on bindingRoot having run.
     */
    lateinit var binding: ActCreateThemeBinding

    /** The system settings screens the keep-alive guides open from this page (registered while the activity is created). */
    val activityResultLauncherHelper = ActivityResultLauncherHelper(this)
    private val mainViewModel by viewModels<MainViewModel>()
    /**
     * Null when no wallpaper info has arrived or a custom picture was chosen; both badge helpers
     * then hide their icons, because a null URL counts as empty.
     */
    private var curWallpaperInfo: Wallpaper? = null
    /**
     * Counts wallpaper picks made while the set-wallpaper guide is unseen and nothing has been set
     * or changed user; renderScreenLock and onUserChanged reset it to 0.
     */
    private var changeWallpaperCount = 0
    /**
     * Raised each time preview ends while counting is on; compared with == 3, so once it passes 3
     * the guide check no longer fires until a reset.
     */
    private var previewStateCount = 0
    private var isCalPreviewStateCount = false
    /**
     * Set true by renderScreenLock and onUserChanged and never set back to false here, so after
     * that, wallpaper picks are no longer counted for the life of this activity.
     */
    private var isSetWallpaperOrVip = false
    /**
     * The three picker popups are built on their first tab click and reused afterwards, so
     * whatever state they hold survives being closed and reopened.
     */
    private val composeSelectPopup by lazy {
        WidgetPopup(this, ComposeSelectPopupCallback(this))
    }
    private val wallpaperSelectPopup by lazy {
        WallpaperSelectPopup(this)
    }
    private val selectBangPopup by lazy {
        SelectBangPopup(this)
    }
    /**
     * The lazy initializer itself calls show(), so the first read both builds and displays the
     * popup; later reads return the same instance, which show and dismiss toggle.
     */
    val loadingPopup: BasePopupView by lazy {
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .asCustom(LoadingPopup(context))
            .show()
    }
    /**
     * The showcase currently on screen; the tab handlers remove it and set it to null, and the
     * edit-mode callback only builds a new second guide while it is null.
     */
    var guideView: FancyShowCaseView? = null
    private var startStatisticsSetBtn = false
    /**
     * Starts true, so the first press of the set button always goes straight to onSetupWallpaper.
     * After that press it is false, and only statisticsSetBtn can make it true again, once an edit
     * action follows a set-button press.
     */
    private var isClickedBtn = true

    override fun bindingRoot(): View {
        binding = ActCreateThemeBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // Any temp wallpaper id other than -1 clears the stored custom picture before the
        // wallpaper info is requested.
        if (SPConfig.getTempWallpaperId() != -1) {
            SPConfig.setCustomPic("")
        }
        loadingPopup.show()
        mainViewModel.getWallpaperInfo()
        ThemeManager.themeLiveData.observe(this) {
            onThemeChanged(this, it)
        }
        // New wallpaper info replaces curWallpaperInfo and refreshes both badges, which stay
        // hidden unless the matching URL is non-empty.
        mainViewModel.wallpaperInfoObserved.observe(this) {
            curWallpaperInfo = it
            showChargeFlag(true)
            showWallpaperFlag(true)
        }
        ThemeManager.previewState.observe(this) { previewState ->
            if (previewState == 1) {
                TrackHelper.onEvent("syyl.IM")
            }
            binding.ivBack.isVisible = previewState != 1
            binding.bottomMenu.visibility = if (previewState != 1) View.VISIBLE else View.INVISIBLE
            showChargeFlag(previewState != 1)
            showWallpaperFlag(previewState != 1 && !curWallpaperInfo?.inPicUrl.isNullOrEmpty())
            if (previewState != 1) {
                // Each animation listener clears the animation when it ends, so the menu's
                // animation slot is null again before the next state change.
                binding.bottomMenu.startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.anim_slide_to_bottom).apply {
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.bottomMenu.clearAnimation()
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }
                        })
                    }
                )
                // Counting is switched on only by dismissWallPaper. For example, three counted
                // picks followed by three exits from preview give 3 and 3, and the sixth guide is
                // shown.
                if (isCalPreviewStateCount) {
                    previewStateCount += 1
                    // Guide is shown once the user previewed three times after changing wallpapers three times
                    if (changeWallpaperCount >= 3 && previewStateCount == 3) {
                        WidgetEditorActivityGuideHelper.instance
                            .sixthGuide(this, binding)
                            .show()
                        // Storing this flag stops dismissWallPaper from counting further picks, so
                        // the guide is not triggered again by later picks.
                        SPConfig.setShowSetWallpaperGuide(true)
                    }
                }
            } else {
                binding.bottomMenu.startAnimation(
                    AnimationUtils.loadAnimation(context, R.anim.anim_slide_from_bottom).apply {
                        setAnimationListener(object : Animation.AnimationListener {
                            override fun onAnimationStart(animation: Animation?) {
                            }

                            override fun onAnimationEnd(animation: Animation?) {
                                binding.bottomMenu.clearAnimation()
                            }

                            override fun onAnimationRepeat(animation: Animation?) {
                            }
                        })
                    }
                )
            }
        }
        // The first guide is shown before the stored theme type is loaded, and that load sends the
        // result through themeLiveData to onThemeChanged.
        showGuide()
        ThemeManager.changeThemeTo(SPConfig.getCurrentThemeType())
    }

    override fun initView() {
        safeUseEventBus()
        initWightClickListener()
        TrackHelper.onEvent("spbjy.IM")
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initWightClickListener() {
        binding.themeView.setOnWidgetEditModeCallback(object : ThemeView.IWidgetEditModeCallback {

            // Entering edit mode leaves only the confirm button visible. On leaving it, the
            // controls come back only when not previewing, and the second guide is shown at most
            // once while guideView is null.
            override fun onToggleEditMode(isEditMode: Boolean) {
                if (isEditMode) {
                    binding.tvConfirm.visible()
                    binding.ivBack.gone()
                    binding.bottomMenu.gone()
                    showChargeFlag(false)
                    showWallpaperFlag(false)
                } else {
                    binding.tvConfirm.gone()
                    if (ThemeManager.previewState.value != 1) {
                        binding.ivBack.visible()
                        binding.bottomMenu.visible()
                        showChargeFlag(true)
                        showWallpaperFlag(true)
                    }
                    if (SPConfig.isFirstShowGuidePop() && guideView == null) {
                        guideView =
                            WidgetEditorActivityGuideHelper.instance
                                .secondGuide(activity, binding)
                        guideView!!.show()
                    }
                }
            }

            override fun onWidgetRemoveClick(widget: Widget, onConfirmRemove: () -> Unit) {
                // The confirmation text uses widget.name and the last character of widget.code,
                // e.g. code "w3" gives "3", so code must be non-empty for subSequence to succeed.
                PopupUtils.showPopup(
                    ConfirmPopup(
                        context,
                        "删除${widget.name}#${
                            widget.code.subSequence(
                                widget.code.length - 1,
                                widget.code.length
                            )
                        }组件",
                        predicate = WidgetRemoveConfirmAction(onConfirmRemove))
                )
            }
        })
        // The charge badge is visible only when animationUrl is non-empty, and that is what the !!
        // below depends on; with no wallpaper info nothing launches, but the hint animation is
        // still cleared.
        binding.ivCharge.singleClick {
            TrackHelper.onEvent("spbjcd.CK")
            statisticsSetBtn()
            // Recording the hint as played makes showChargeFlag skip restarting its animation from
            // now on.
            SPConfig.setHomeChargeAnimatePlayed(true)
            curWallpaperInfo?.let {
                ChargePreviewActivity.launch(
                    context,
                    ChargeAnimBean().apply {
                        id = it.animationId
                        mediaType = 0
                        picUrl = it.picUrl
                        isCustom = true
                        animationUrl = it.animationUrl!!
                        pureAnimationPicUrl = it.picUrl
                        effectsId = it.effectsId
                    }
                )
            }
            binding.ivCharge.clearAnimation()
        }
        // The badge only shows for a non-empty inPicUrl, which the !! below depends on; the
        // current time in milliseconds gives the single MediaBean a fresh id on each click.
        binding.ivWallpaper.singleClick {
            TrackHelper.onEvent("spbjbz.CK")
            SPConfig.setWidgetEditorWallpaperFlagAniPlayed(true)
            binding.ivWallpaper.clearAnimation()
            StaticWallpaperDetailActivity.launch(
                context,
                PageSlideFragment.Config(
                    arrayListOf(
                        MediaBean("自定义", true).apply {
                            id = System.currentTimeMillis()
                            picUrl = curWallpaperInfo?.inPicUrl!!
                            mediaType = 0
                        }
                    ),
                    1, 0, false
                )
            )
        }
        binding.ivBack.singleClick {
            onBackPressed()
        }
        binding.bottomBar.themeTab.singleClick {
            TrackHelper.onEvent("spbjbz.CK")
            statisticsSetBtn()
            binding.themeView.setWidgetEditMode(false)
            // Edit mode is turned off before the popup opens, so the picker never overlaps widget
            // editing; on the first visit the popup carries the guide's tip and next step.
            XPopup.Builder(context)
                .setPopupCallback(GuideTipPopupListener(this))
                .asCustom(wallpaperSelectPopup).show()
            // Clearing guideView lets onToggleEditMode show the second guide again on the first
            // visit.
            guideView?.removeView()
            guideView = null
        }
        binding.bottomBar.widgetTab.singleClick {
            TrackHelper.onEvent("spbjzj.CK")
            statisticsSetBtn()
            binding.themeView.setWidgetEditMode(false)
            XPopup.Builder(context)
                .setPopupCallback(ThemeTipPopupListener(this))
                .asCustom(composeSelectPopup).show()
            guideView?.removeView()
            guideView = null
        }
        // Unlike the other two tabs, this one leaves widget edit mode as it is when the popup
        // opens.
        binding.bottomBar.bangTab.singleClick {
            TrackHelper.onEvent("spbjxlh.CK")
            statisticsSetBtn()
            XPopup.Builder(context)
                .setPopupCallback(FourthGuidePopupListener(this))
                .asCustom(selectBangPopup).show()
            guideView?.removeView()
            guideView = null
        }
        binding.tvConfirm.singleClick {
            statisticsSetBtn()
            binding.themeView.setWidgetEditMode(false)
        }
        // After the first press, a later press reaches onSetupWallpaper directly only if an edit
        // came between, the not-changed popup flag is set, or the user is not VIP. Otherwise a VIP
        // user with no edits since the last press gets SetupWallpaperTipPopup first.
        binding.bottomBar.setBtn.settingClick {
            TrackHelper.onEvent("spbjswsp.CK")
            if (isClickedBtn || SPConfig.isShowSetWallpaperNotChangedPopup() || !UserHelper.isVip()) {
                onSetupWallpaper()
            } else {
                XPopup.Builder(context).dismissOnTouchOutside(false)
                    .asCustom(
                        SetupWallpaperTipPopup(context, 1, WallpaperSetAction(this))
                    )
                    .show()
            }
            isClickedBtn = false
            startStatisticsSetBtn = true
        }
    }

    /**
     * A pick is counted only while the guide is unseen and no setup or user change has happened;
     * the first counted pick also turns on preview counting.
     */
    override fun dismissWallPaper(wallpaper: Wallpaper?) {
        wallpaperSelectPopup.dismiss()
        WidgetEditorExitHelper.instance.setChangeWallpaper()
        if (!SPConfig.isShowSetWallpaperGuide() && !isSetWallpaperOrVip) {
            isCalPreviewStateCount = true
            changeWallpaperCount += 1
        }
        curWallpaperInfo = wallpaper
        showChargeFlag(true)
        showWallpaperFlag(true)
        // dismissWallPaper runs in a coroutine tied to the activity lifecycle. The flags above are
        // refreshed first, from the new wallpaper.
        wallpaper ?: return
        // The file-level dismissWallPaper (DismissWallPaper.kt), not this override.
        lifecycleScope.launchWhenCreated {
            com.solnevik.bdlockscreen.pages.creatloclscreen.dismissWallPaper(wallpaper)
        }
    }

    /**
     * Clearing curWallpaperInfo hides both badges even though true is passed. A null data leaves
     * the stored custom picture unchanged before the file-level handler runs.
     */
    override fun dismissWallPaperCustomPic(data: String?) {
        curWallpaperInfo = null
        showChargeFlag(true)
        showWallpaperFlag(true)
        wallpaperSelectPopup.dismiss()
        WidgetEditorExitHelper.instance.setChangeWallpaper()
        lifecycleScope.launchWhenCreated {
            data?.let { SPConfig.setCustomPic(it) }
            // The file-level dismissWallPaperCustomPic (DismissWallPaperCustomPic.kt), not this override.
            com.solnevik.bdlockscreen.pages.creatloclscreen.dismissWallPaperCustomPic(data)
        }
    }

    /**
     * The exit helper is reset after the activity finishes, so its state from this session does
     * not carry into the next editor visit.
     */
    override fun finish() {
        super.finish()
        WidgetEditorExitHelper.instance.reset()
    }

    /**
     * Closing through finish also resets WidgetEditorExitHelper.
     */
    fun onLockThemeAutoUpdated() {
        finish()
    }

    /**
     * Edit mode is switched off before rendering, so the confirm button and edit overlays do not
     * stay up while the theme is applied.
     */
    internal fun onSetupWallpaper() {
        TrackHelper.onEvent("swsp.CK")
        binding.themeView.setWidgetEditMode(false)
        renderScreenLock()
    }

    /**
     * Every call resets the guide counters and turns off counting for good. VIP users render at
     * once behind the loading popup; others go to the special-version popup or to the VIP flow.
     */
    private fun renderScreenLock() {
        isSetWallpaperOrVip = true
        isCalPreviewStateCount = false
        changeWallpaperCount = 0
        previewStateCount = 0
        if (UserHelper.isVip()) {
            loadingPopup.show()
            doRenderToLockscreen()
        } else {
            if (SPConfig.isSpecialVersion()) {
                setLockScreenWhenSpecial()
            } else {
                val ofh =
                    OpenVipFlowHelper(context) {
                        doRenderToLockscreen()
                    }
                // SettingResultPopup is shown with false, and after 1500 ms the VIP flow opens
                // with 1; its callback then runs doRenderToLockscreen.
                lifecycleScope.launch {
                    SettingResultPopup.show(
                        context,
                        false
                    )
                    delay(1500)
                    ofh.show(1)
                }
            }
        }
    }

    /**
     * Records tracking, then in a coroutine copies the TEMP theme data and its active widget
     * styles into the USER theme and posts setup_custom_template.
     */
    private fun doRenderToLockscreen() {
        val trackHelper = TrackHelper

        trackHelper.onEvent("spzj.IM", SPConfig.getCurrentWightList().toString())
        // A temp wallpaper id of -3 is reported as "0"; any other id is sent as its number.
        trackHelper.onEvent(
            "spbz.IM",
            if (SPConfig.getTempWallpaperId() == -3) "0" else SPConfig.getTempWallpaperId()
                .toString()
        )
        WidgetEditorExitHelper.instance.setup()
        trackHelper.onEvent("spxlh.IM", "${SPConfig.getCurBangId()}")

        lifecycleScope.launch {
            HomeTrackHelper().trackWidgetInfo()

            SPConfig.setEidtTodo(true)
            SPConfig.setEidtSchedule(true)

            val themeDataList = ThemeManager.currentThemeData()
            // Stores the current theme's config as a comma-joined string, or null when there is no
            // current theme data.
            SPConfig.setCurrentWightList(themeDataList?.config?.joinToString(","))
            SPConfig.setCurrentWallpaperId(SPConfig.getTempWallpaperId())

            val data = AppStore.dbGateway.themeDao().themeData(ThemeType2.TEMP)
            data?.let {
                AppStore.dbGateway.themeDao()
                    .updateThemeDataSync(data.copy(ThemeType2.USER))
            }
            val widgetStyles =
                AppStore.dbGateway.widgetStyleDao().getWidgetStyle(ThemeType2.TEMP)
            // USER styles are deleted before saving, so they end up mirroring only the active TEMP
            // rows; e.g. TEMP rows with active 1, 0 and 1 give two USER rows.
            AppStore.dbGateway.widgetStyleDao()
                .deleteAll(ThemeType2.USER)
            val widgetConfigs =
                widgetStyles.orEmpty().filter { it.active == 1 }.map { it.copy(theme = ThemeType2.USER) }

            AppStore.dbGateway.widgetStyleDao()
                .saveWidgetStyles(widgetConfigs)

            // For VIP users the loading popup stays up while the lock-theme update service starts
            // and all scheduled tasks are set; for others it is dismissed here.
            if (UserHelper.isVip()) {
                SPConfig.setHasSetupLock(true)
                UpdateLockThemeService.startUpdate(context, true, 1)
                scheduleAllTask(context)
            } else {
                loadingPopup.dismiss()
                TrackHelper.onEvent("cwviphsx.IM", SPConfig.getCurTemplateId().toString())
            }

            trackHelper.onEvent("sptzsy.CK", SPConfig.getCurTemplateId().toString())
            BusUtils.post("setup_custom_template")
        }
    }

    /**
     * Needs storage permission: once granted, saveThemeOnGranted runs and the result popup follows
     * in the same coroutine; a denial shows one of two toasts, chosen by doNotAskAgain.
     */
    fun saveThemeToGallery() {
        XXPermissions.with(context)
            .permission(Permission.WRITE_EXTERNAL_STORAGE)
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>?, allGranted: Boolean) {
                    lifecycleScope.launch {
                        saveThemeOnGranted()
                        SettingResultPopup.show(context, true)
                    }
                }

                override fun onDenied(permissions: MutableList<String>?, doNotAskAgain: Boolean) {
                    if (doNotAskAgain) {
                        ToastUtils.showShort("被永久拒绝授权，请手动授予存储权限")
                    } else {
                        ToastUtils.showShort("获取存储权限失败")
                    }
                }
            })
    }

    /**
     * The first callback saves to the gallery only when it gets true; the second opens
     * RewardVideoActivity for a result.
     */
    private fun setLockScreenWhenSpecial() {
        PopupUtils.showPopup(
            SetupChargeAnimatePopup(
                context, -1, "设为锁屏", true,
                false,
                {
                    if (it) {
                        saveThemeToGallery()
                    }
                }, {
                    // Saved only when the reward video reports it was watched to the end.
                    activityResultHelper.launch(
                        Intent(
                            this, RewardVideoActivity::class.java
                        ),
                        LockScreenResultAction(this)
                    )
                }
            )
        )
    }

    /**
     * Hides and stops the badge when there is no animation URL or show is false. Otherwise the
     * hint animation starts only when none is attached and it has never been marked played, so
     * hiding and then showing can restart it.
     */
    private fun showChargeFlag(show: Boolean) {
        if (curWallpaperInfo?.animationUrl.isNullOrEmpty() || !show) {
            binding.ivCharge.clearAnimation()
            binding.ivCharge.gone()
        } else {
            binding.ivCharge.visible()
            if (binding.ivCharge.animation != null) {
                return
            }
            if (SPConfig.getHomeChargeAnimatePlayed()) {
                return
            }
            //显示动画
            binding.ivCharge.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.anim_lock_edit_charge
                )
            )
        }
    }

    /**
     * The current theme is cleaned before super.onDestroy, while the activity still exists.
     */
    override fun onDestroy() {
        val theme = ThemeManager.currentTheme()
        theme?.clean()
        super.onDestroy()
    }

    /**
     * Works the same way as showChargeFlag, but checks inPicUrl and uses its own played flag, with
     * the same animation resource.
     */
    private fun showWallpaperFlag(show: Boolean) {
        if (curWallpaperInfo?.inPicUrl.isNullOrEmpty() || !show) {
            binding.ivWallpaper.clearAnimation()
            binding.ivWallpaper.gone()
        } else {
            binding.ivWallpaper.visible()
            if (binding.ivWallpaper.animation != null) {
                return
            }
            if (SPConfig.getWidgetEditorWallpaperFlagAniPlayed()) {
                return
            }
            //显示动画
            binding.ivWallpaper.startAnimation(
                AnimationUtils.loadAnimation(
                    context,
                    R.anim.anim_lock_edit_charge
                )
            )
        }
    }

    /**
     * Only edits made after the set button was pressed once re-arm isClickedBtn.
     */
    private fun statisticsSetBtn() {
        if (startStatisticsSetBtn) {
            isClickedBtn = true
        }
    }

    /**
     * Stores the first guide in guideView so that the tab handlers can remove it.
     */
    private fun showGuide() {
        if (SPConfig.isFirstShowGuidePop()) {
            guideView =
                WidgetEditorActivityGuideHelper.instance.firstGuide(this, binding)
            guideView!!.show()
        }
    }

    /**
     * Delivered on the main thread for the user_changed event; it makes the same counter reset as
     * renderScreenLock, without applying anything.
     */
    @BusUtils.Bus(tag = Event.user_changed, threadMode = BusUtils.ThreadMode.MAIN)
    fun onUserChanged() {
        isSetWallpaperOrVip = true
        isCalPreviewStateCount = false
        changeWallpaperCount = 0
        previewStateCount = 0
    }

    fun runSettingPopupDismiss() {
        // Waits for at least the CREATED state before showing ToolsPopup.
        lifecycleScope.launchWhenCreated {
            PopupUtils.showPopup(
                ToolsPopup(context)
            )
        }
    }

    /**
     * Closes the loading popup, then shows the result popup. On the first run it may show the
     * run-permission popup first and show the result when that popup is dismissed.
     */
    fun onWallpaperSet() {
        loadingPopup.dismiss()
        // The flag is cleared before the check, so the run-permission popup appears at most once.
        // When all permissions are already open, this branch shows the result popup directly.
        if (SPConfig.isShowRunSetting()) {
            SPConfig.setShowRunSetting(false)
            val runPermissionPopup = RunPermissionPopup(
                context,
                false,
                PermissionType.Wallpaper
            ) {
            }
            if (!runPermissionPopup.isAllPermissionOpen()) {
                XPopup.Builder(context).dismissOnTouchOutside(false).dismissOnBackPressed(false)
                    .setPopupCallback(object : SimpleCallback() {
                        override fun onDismiss(popupView: BasePopupView) {
                            SettingResultPopup.show(context, true)
                        }
                    })
                    .asCustom(
                        runPermissionPopup
                    )
                    .show()
            } else {
                SettingResultPopup.show(context, true)
            }
        } else {
            SettingResultPopup.show(context, true)
        }
        // The first successful setup is tracked once, because the flag is cleared before the event
        // is sent.
        if (SPConfig.isFirstSetupLockSuccess()) {
            SPConfig.setFirstSetupLockSuccess(false)
            TrackHelper.onEvent("scgxcg.IM")
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also passed on to UMShareAPI, which handles share and login results that
        // return through this activity.
        UMShareAPI.get(this@CreateThemeActivity.application)
            .onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // While WidgetEditorExitHelper reports that the editor cannot exit, back opens a
        // confirmation popup whose predicate calls finish; otherwise the default back behaviour
        // runs.
        if (!WidgetEditorExitHelper.instance.canExit()) {
            XPopup.Builder(context).asCustom(ConfirmPopup(context, "套装还未使用，确定要退出吗", predicate = {
                finish()
            })).show()
            TrackHelper.onEvent("wlfhtc.IM")
        } else {
            super.onBackPressed()
        }
    }
}
