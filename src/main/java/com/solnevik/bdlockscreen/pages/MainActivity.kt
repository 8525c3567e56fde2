/*
 * Hosts a four-page home screen in a ViewPager2 that only the bottom navigation view can move, and
 * at creation fetches several server switches that it stores in SPConfig or in companion fields.
 * The adapter builds and caches one fragment per page, in an order chosen by
 * SPConfig.homeNavigationType. Page changes and returns from other screens trigger interstitial
 * ads, and each resume checks the clipboard for an exchange code. The fetches run in separate
 * coroutines and persist their results, so startup popup checks can read values stored by an
 * earlier run. The BusUtils registration in onCreate is paired with the unregister in onDestroy.
 */
package com.solnevik.bdlockscreen.pages

import android.animation.Animator
import android.animation.ObjectAnimator
import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import android.view.View
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.BusUtils
import com.solnevik.bdlockscreen.event.Event
import com.gyf.immersionbar.ktx.immersionBar
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.App
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.CommonHelper
import com.solnevik.bdlockscreen.beans.ThroughInfoNewBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.HomeInteractionFragment
import com.solnevik.bdlockscreen.comfragment.HomeWallpaperFragment
import com.solnevik.bdlockscreen.comfragment.HomeWidgetFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivityMainBinding
import com.solnevik.bdlockscreen.pages.mine.MineFragment
import com.solnevik.bdlockscreen.popup.BePresentedExchangePopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.RedPacketExpirePop
import com.solnevik.bdlockscreen.popup.VipGuidePopup
import com.solnevik.bdlockscreen.popup.VipTicketNotSharePopup
import com.solnevik.bdlockscreen.service.UpdateLockThemeService
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import com.solnevik.bdlockscreen.viewmodel.HomeViewModel
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.widget.InterstitialAdLoadHelper
import com.solnevik.bdlockscreen.widget.InterstitialAdMgr
import com.solnevik.bdlockscreen.wight.VipFloatingHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MainActivity : BaseVBActivity<ActivityMainBinding>() {
    /**
     * One slot per page, filled lazily by Adapter.createFragment; its size is also the page count.
     */
    private val fragments = arrayOfNulls<Fragment>(4)
    private val viewModel: HomeViewModel by viewModels()

    val interstitialAdHelper = InterstitialAdLoadHelper()


    /**
     * Feeds fragments from the cached array, so a page is built once per activity instance and
     * then reused.
     */
    inner class Adapter :
        FragmentStateAdapter(supportFragmentManager, lifecycle) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        @Override
        override fun createFragment(position: Int): Fragment {
            // A slot is filled only when empty, so each position keeps its first fragment.
            if (fragments[position] == null) {
                val navigationType = SPConfig.homeNavigationType
                // Both branches hold the same four fragments; only the first three change order,
                // and MineFragment is always last.
                if (navigationType == -99) {
                    fragments[position] = when (position) {
                        0 -> HomeWallpaperFragment()
                        1 -> HomeInteractionFragment()
                        2 -> HomeWidgetFragment()
                        3 -> MineFragment()

                        else -> null
                    }

                } else {
                    fragments[position] = when (position) {
                        0 -> HomeWidgetFragment()
                        1 -> HomeWallpaperFragment()
                        2 -> HomeInteractionFragment()
                        3 -> MineFragment()

                        else -> null
                    }
                }
            }

            // Safe to force here, because getItemCount limits positions to 0–3 and every such
            // position gets a fragment above.
            return fragments[position]!!
        }

    }

    private var prePosition = 0

    override fun initView() {

        // A limit of 4 keeps all four pages alive off screen, so switching tabs does not recreate
        // fragments.
        binding.viewPager.offscreenPageLimit = 4
        // Swiping is off, so pages change only through homeNavigationView.
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.adapter = Adapter()
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                //从其他页切到【壁纸】或切到【互动】时展示广告
                if (SPConfig.homeNavigationType == -99) {
                    // prePosition starts at 0, so the initial selection of page 0 shows no ad;
                    // after that, returning to page 0 or selecting page 1 does.
                    if (((prePosition != 0) && (position == 0)) || (position == 1)) {
                        // The block passed here asks interstitialAdHelper to load an ad through
                        // this activity's lifecycleScope.
                        InterstitialAdMgr.showTabChangeAd(lifecycleScope){
                            interstitialAdHelper.loadAd(this@MainActivity, lifecycleScope)
                        }
                    }
                } else {
                    //切到【壁纸】或【互动】时展示广告
                    if (position == 1 || (position == 2)) {
                        InterstitialAdMgr.showTabChangeAd(lifecycleScope){
                            interstitialAdHelper.loadAd(this@MainActivity, lifecycleScope)
                        }
                    }
                }
                // This is recorded after the check, so the next selection compares against the
                // page being left.
                prePosition = position
            }
        })
        binding.homeNavigationView.bind(binding.viewPager)

        showRedPackedExpirePop()

        VipFloatingHelper.instance.bind(binding.floatingView, lifecycleScope)
        VipFloatingHelper.instance.show()

        showExchangeNotShare()
        showVipGuidePopup()
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        immersionBar {
            statusBarColor(R.color.white)
        }
        if (UserHelper.isVip()) {
            UpdateLockThemeService.startUpdate(this)
        }
        // isReport lives in the companion, so this event is sent at most once per process even if
        // the activity is recreated.
        if (isReport) {
            isReport = false
            TrackHelper.onEvent("syzx.IM")
        }
        // Unlike the event above, this one is sent on every creation, with the user id or an empty
        // string when there is none.
        TrackHelper.onEvent(
            if (UserHelper.isVip()) "jrqdhy.IM" else "jrqdfhy.IM",
            UserHelper.getUserId() ?: ""
        )

        initConfig()
        CommonHelper.checkUser()
        // Needed for onSuspendPay to receive Event.suspendPay; onDestroy undoes it.
        BusUtils.register(this)

        viewModel.floatingViewData.observe(this) { onFloatingToggle(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        BusUtils.unregister(this)
        VipFloatingHelper.instance.onDestroy()
    }

    companion object {
        /**
         * A process-wide default that getExplaEinNameInfo replaces when the server returns a
         * non-empty name.
         */
        var explainName = "只需小杯奶茶即可永久享受"

        var isReport = true

        /**
         * Ignores the toggle while the previous animator stored in the tag is still running.
         * Otherwise, true with no offset slides the view down by its own height, and false with a
         * positive offset slides it back to 0.
         */
        private fun MainActivity.onFloatingToggle(isOpen: Boolean) {
            if (binding.floatingView.getTag(Int.MAX_VALUE - 10000)?.let { (it as Animator).isRunning } != true) {
                var anima: ObjectAnimator? = null
               if (isOpen && binding.floatingView.translationY <= 0) {
                    anima = ObjectAnimator.ofFloat(
                        binding.floatingView,
                        View.TRANSLATION_Y,
                        0f,
                        binding.floatingView.height.toFloat()
                    )
                }

                if (!isOpen && binding.floatingView.translationY > 0) {
                    anima = ObjectAnimator.ofFloat(
                        binding.floatingView,
                        View.TRANSLATION_Y,
                        binding.floatingView.translationY,
                        0f
                    )
                }

                anima?.duration = 300L

                anima?.start()
                // Stores the new animator, or null when neither case applied, so the next toggle
                // sees whether this one is still running.
                binding.floatingView.setTag(Int.MAX_VALUE - 10000, anima)
            }
        }
    }

    override fun onRestart() {
        super.onRestart()
        //从其他页面返回时展示广告
        InterstitialAdMgr.showDetailBackAd(lifecycleScope){
            interstitialAdHelper.loadAd(this@MainActivity, lifecycleScope)
        }
    }

    override fun onResume() {
        super.onResume()

        // The clipboard read is posted to the decor view so it runs after the resume pass; Android
        // 10+ returns no clip to apps without input focus.
        window.decorView.post {
            readVipCoupon()
        }
    }


    private fun readVipCoupon() {
        val clipboard = application.getSystemService(ClipboardManager::class.java)
        val clip = clipboard.primaryClip
        val code = if (clip != null && clip.itemCount > 0) {
            if (!clip.getItemAt(0).text.isNullOrEmpty() && clip.getItemAt(0).text!!.startsWith("bdsp:")) {
                // Takes the text between the first "bdsp:" and any later one: "bdsp:ABC" gives
                // "ABC". The clipboard is then cleared so the same code doesn't open the popup
                // again on the next resume.
                clip.getItemAt(0).text!!.split("bdsp:")[1].also { clipboard.setPrimaryClip(ClipData.newPlainText("", "")) }
            } else {
                ""
            }
        } else {
            ""
        }
        if (code.isEmpty()) {
            return
        }

        val popup: BasePopupView? = context?.let { BePresentedExchangePopup(it, code) }
        popup!!.run {
            popupInfo = PopupInfo().apply {
                hasStatusBar = false
                hasNavigationBar = false
            }
            show()
        }

    }

    @BusUtils.Bus(tag = Event.suspendPay, threadMode = BusUtils.ThreadMode.MAIN)
    fun onSuspendPay() {
        // Rebinds before showing, so the floating view works again after the payment flow
        // signalled by Event.suspendPay.
        VipFloatingHelper.instance.bind(binding.floatingView, lifecycleScope)
        VipFloatingHelper.instance.show()
    }

    /**
     * Each call below launches its own coroutine, so their completion order doesn't follow this
     * call order.
     */
    private fun initConfig() {
        getExplaEinNameInfo()
        getThroughInfo()
        getQQContractSever()
        getRedPacketConfig()
        getRedPacketCountdownConfig()
        initCountdown()
    }

    private fun getRedPacketConfig() {
        // Unlike the other fetches, this coroutine starts on the IO dispatcher, so the SPConfig
        // write happens off the main thread.
        lifecycleScope.launch(Dispatchers.IO) {
            val response: ApiResponse<ThroughInfoNewBean> = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getThroughInfo(Utils.getChannelName() + "+noredpay+4.3.0")
                } catch (e: Throwable) {
                    // Failures become a response instead of an exception; with null data nothing
                    // is written and the stored value stays.
                    ApiException.build(e).toResponse()
                }
            }
            if (response.data != null) {
                val bean = response.data as ThroughInfoNewBean?
                SPConfig.redPacketEnable = bean?.switchOff == 1
            }
        }
    }

    private fun getRedPacketCountdownConfig(){
        lifecycleScope.launch(Dispatchers.IO){
            runCatching {
                val response: ApiResponse<ThroughInfoNewBean> = withContext(Dispatchers.IO) {
                    try {
                        AppStore.apiGateway.getThroughInfo("nocountdown+4.3.0")
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
                if(response.data != null){
                    val bean = response.data as ThroughInfoNewBean?
                    SPConfig.hideRedPacketCountdown = bean?.switchOff == 0
                }
            }
        }
    }

    private fun initCountdown() {
        // Only fetched while no total is stored, so one successful fetch fixes both the total and
        // its start time for later launches.
        if (SPConfig.redPacketCountdownTotalTime == 0) {
            lifecycleScope.launch() {
                val response: ApiResponse<ThroughInfoNewBean> = withContext(Dispatchers.IO) {
                    try {
                        AppStore.apiGateway.getThroughInfo("redpacketCountdown_Android")
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
                if (response.data != null) {
                    val bean = response.data as ThroughInfoNewBean?
                    val total = bean?.explainName?.toIntOrNull()
                    // explainName must parse as an Int: "45" is stored, but a blank or non-numeric
                    // value leaves the total at 0, so the fetch is retried on the next creation.
                    if (total != null) {
                        SPConfig.redPacketCountdownTotalTime = total
                        SPConfig.redPacketCountdownStartTime = System.currentTimeMillis()
                    }
                }
            }
        }

        // Follows the same fetch-once rule as the red packet countdown, for the subscribe
        // countdown keys.
        if (SPConfig.subscribeCountdownTotalTime == 0) {
            lifecycleScope.launch() {
                val response: ApiResponse<ThroughInfoNewBean> = withContext(Dispatchers.IO) {
                    try {
                        AppStore.apiGateway.getThroughInfo("subscribeCountdown_Android")
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
                if (response.data != null) {
                    val bean = response.data as ThroughInfoNewBean?
                    val total = bean?.explainName?.toIntOrNull()
                    if (total != null) {
                        SPConfig.subscribeCountdownTotalTime = total
                        SPConfig.subscribeCountdownStartTime = System.currentTimeMillis()
                    }
                }
            }
        }
    }

    /**
     * Each early return is a condition that blocks the popup: no exchange yet, already shared,
     * popup already shown, or no recorded exchange time.
     */
    private fun showExchangeNotShare() {
        if (!UserHelper.hasExchange()) {
            return
        }
        if(SPConfig.isShareExchange()){
            return
        }
        if (SPConfig.isShowedVipTicketNotSharePopup()) {
            return
        }
        val exchangeCodeGetTime = UserHelper.getUser()?.exchangeCodeGetTime ?: 0L
        if (exchangeCodeGetTime == 0L) {
            return
        }
        // 1000 * 60 * 48 is 2,880,000 ms, i.e. 48 minutes since the exchange code was obtained.
        if (System.currentTimeMillis() - exchangeCodeGetTime >= 1000 * 60 * 48) {
            VipTicketNotSharePopup(this).run {
                popupInfo = PopupInfo()
                    .apply {
                        autoFocusEditText = false
                        isDismissOnBackPressed = true
                    }
                show()
            }
        }
    }

    private fun showRedPackedExpirePop() {
        if (SPConfig.isOpenRedPacketExpirePopup()) {
            return
        }
        if (UserHelper.isVip()) {
            return
        }
        // A zero start time means initCountdown has never stored a total, so there is nothing to
        // measure.
        if (SPConfig.redPacketCountdownStartTime == 0L) {
            return
        }
        // The total is treated as hours, in Int arithmetic: a total of 10 gives 36,000,000 / 2 =
        // 18,000,000 ms, so the popup appears once five hours have passed.
        val half = 1000 * 60 * 60 * SPConfig.redPacketCountdownTotalTime / 2
        if (System.currentTimeMillis() - SPConfig.redPacketCountdownStartTime >= half) {
            PopupUtils.showPopupDisableDismiss(RedPacketExpirePop(this))
        }
    }

    private fun showVipGuidePopup() {
        // The first call only sets the flag and returns, so the guide never shows on the launch
        // that sets it.
        if (!SPConfig.isShowVipPopup()) {
            SPConfig.setShowVipPopup(true)
            return
        }
        if (UserHelper.isVip()) {
            return
        }
        if (SPConfig.isSpecialVersion()) {
            return
        }
        // Shown only when 86,400,000 ms, one day, have passed since the time returned by
        // getShowVipGuideTime.
        if (System.currentTimeMillis() - SPConfig.getShowVipGuideTime() < 1000 * 60 * 60 * 24L) {
            return
        }
        VipGuidePopup.show(this)
    }

    private fun getExplaEinNameInfo() {
        lifecycleScope.launch() {
            // runCatching discards any other failure, leaving explainName at its current value.
            runCatching {
                val response: ApiResponse<ThroughInfoNewBean> = withContext(Dispatchers.IO) {
                    try {
                        AppStore.apiGateway.getThroughInfo("product_name")
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
                if (response.data != null) {
                    val bean = response.data
                    if (bean?.explainName.isNullOrEmpty().not()) {
                        explainName = bean?.explainName.toString()
                    }
                }
            }
        }
    }

    private fun getQQContractSever() {
        lifecycleScope.launch() {
            runCatching {
                val response: ApiResponse<ThroughInfoNewBean> = withContext(Dispatchers.IO) {
                    try {
                        AppStore.apiGateway.getThroughInfo("qq_num")
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
                if (response.data != null) {
                    val bean = response.data
                    if (bean?.explainName.isNullOrEmpty().not()) {
                        // Written only for a non-empty value, so an empty server reply keeps the
                        // previously stored kefuQQ.
                        SPConfig.kefuQQ = bean?.explainName.toString()
                    }
                }
            }

        }
    }

    private fun getThroughInfo() {
        lifecycleScope.launch() {
            runCatching {
                val response: ApiResponse<ThroughInfoNewBean> = withContext(Dispatchers.IO) {
                    try {
                        AppStore.apiGateway.getThroughInfo(Utils.getChannelName() + "+4.3.0")
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
                // A failed or empty reply clears specialVersion, so the update service below is
                // then started.
                if (response.data == null) {
                    SPConfig.specialVersion = false
                } else {
                    val bean = response.data as ThroughInfoNewBean?
                    SPConfig.specialVersion = bean?.switchOff == 0
                }

                // This can start the service even after onCreate already started it for a VIP
                // user.
                if (!SPConfig.isSpecialVersion()) {
                    UpdateLockThemeService.startUpdate(App.context)
                }
            }

        }
    }
}
