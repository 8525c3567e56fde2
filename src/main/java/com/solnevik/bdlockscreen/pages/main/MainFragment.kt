/*
 * Shows a pager of ThemeFragment pages under a tab strip, plus a VIP countdown banner, both fed by
 * MainViewModel LiveData. initData starts the view-model requests and observers, and initView
 * builds the tab strip, the pager adapter and the TabLayoutMediator. The `tabs` and `fragments`
 * lists are shared: the mThemeTypes observer rewrites them, and the adapter and mediator read them
 * by position. The timeCheckData observer owns `downTimer` and sets `isInitFlatView`, which later
 * gates product requests and VIP-driven hiding of the banner.
 */
package com.solnevik.bdlockscreen.pages.main

import android.annotation.SuppressLint
import android.content.Context
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.TextView
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.SPStaticUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.TabTypeBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentMainBinding
import com.solnevik.bdlockscreen.databinding.TabMainTextBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.pages.OnClickShowDivWallpaper
import com.solnevik.bdlockscreen.popup.LoginPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.TimeLocationTipPopup
import com.solnevik.bdlockscreen.popup.VipPopup
import com.solnevik.bdlockscreen.utils.DateUtil
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.wengine.dp

class MainFragment : BaseVBFragment<FragmentMainBinding>() {
    private val mainViewModel by activityViewModels<MainViewModel>()
    /**
     * Becomes true once a timeCheckData value containing ":" arrives; afterwards initView and
     * onVipFlagShow no longer request products, and onUserChange may hide the banner.
     */
    private var isInitFlatView = false
    private var fragments = arrayListOf<ThemeFragment>()
    /**
     * Placeholder labels shown until theme types arrive; the observer overwrites them by index and
     * appends extras. The mediator reads labelName from this list by pager position.
     */
    private var tabs = arrayListOf(
        TabTypeBean(1, "当前最热"),
        TabTypeBean(-1, "idol"),
        TabTypeBean(-1, "学习"),
        TabTypeBean(-1, "生活"),
        TabTypeBean(-1, "其他")
    )

    /**
     * Only one countdown runs at a time; it is cancelled before being replaced, on close, when the
     * user is VIP, and in onDestroy.
     */
    var downTimer: CountDownTimer? = null
    private var mAct: OnClickShowDivWallpaper? = null

    override fun initData(context: Context) {
        mainViewModel.getExplaEinNameInfo()
        mainViewModel.getThroughInfo()
        mainViewModel.getQQContractSever()
        mainViewModel.timeCheckData.observe(this) {
            // Only a string with a colon is treated as a time; null or any other value cancels the
            // timer and hides the banner.
            if (it != null && it.indexOf(":") > -1) {
                isInitFlatView = true
                TrackHelper.onEvent("xtpzx.IM", "${UserHelper.userId}")
                downTimer?.cancel()
                viewBinding?.mainVipFlat?.visible()
                // The time string is turned into a millisecond duration, which becomes the
                // countdown length.
                val times = DateUtil.formatTurnMillisSecond(it)
                // A 50 ms interval refreshes the countdown text about twenty times a second.
                downTimer = object : CountDownTimer(times, 50) {
                    @SuppressLint("SetTextI18n")
                    override fun onTick(millisUntilFinished: Long) {
                        // VIP status is checked on every tick, so the banner hides soon after the
                        // user becomes VIP even without onUserChange.
                        if (UserHelper.isVip()) {
                            viewBinding?.mainVipFlat?.gone()
                            if (downTimer != null) {
                                cancel()
                            }
                        } else {
                            DateUtil.getMillisecondsTimes(
                                millisUntilFinished,
                                viewBinding?.countDownText
                            )
                        }

                    }

                    override fun onFinish() {
                        viewBinding?.mainVipFlat?.gone()
                    }
                }
                downTimer!!.start()
            } else {
                downTimer?.cancel()
                viewBinding?.mainVipFlat?.gone()
            }
        }
        mainViewModel.mThemeTypes.observe(this) {
            it?.forEachIndexed { index, tabTypeBean ->
                if (tabs.size > index) {
                    tabs[index] = tabTypeBean
                } else {
                    tabs.add(tabTypeBean)
                }
                // Index 0 is skipped because initView already created the first page, and pages
                // are only added past the current count. With seven types and one page, pages 1–6
                // are added; a later emission of the same size adds none.
                if (index != 0 && fragments.size <= index)
                    fragments.add(
                        ThemeFragment().apply {
                            arguments = Bundle().apply { putInt("zid", tabTypeBean.zid) }
                        }
                    )
            }
            // Makes the adapter re-read fragments.size; the attached mediator then rebuilds the
            // tabs from `tabs`.
            viewBinding!!.mainVp.adapter?.notifyDataSetChanged()
        }
        mainViewModel.getThemeTypes()
    }

    override fun initView(view: View) {
        safeUseEventBus()
        mAct = activity as OnClickShowDivWallpaper
        //判断是否需要弹出window初始化view
        if (SPConfig.isShowVipPopup() && !UserHelper.isVip() && !isInitFlatView) {
            // The product request runs only when the saved setting allows the popup, the user is
            // not VIP and no banner time has arrived yet.
            mainViewModel.getProducts()
        }
        //第一次使用弹出当前页面，自动将 fresh_theme_page 置为null
        if (!SPConfig.getTimeLocationSelect()) {
            // Showing the popup here builds the lazy mTimeLocationTipPopup on first use.
            mTimeLocationTipPopup.show()
        }
        viewBinding?.apply {
            mainVipFlat.singleClick {
                TrackHelper.onEvent("xtpdj.CK")
                // A user who is not logged in sees the login popup first, and the VIP popup opens
                // from its callback.
                if (UserHelper.isNotLogin()) {
                    PopupUtils.showPopup(
                        LoginPopup(
                            context!!
                        ) {
                            PopupUtils.showPopup(VipPopup(context!!))
                        }, PopupAnimation.TranslateAlphaFromBottom
                    )
                } else {
                    PopupUtils.showPopup(VipPopup(context!!))
                }
            }
            //关闭会员时间
            closeFlat.singleClick {
                mainVipFlat.gone()
                downTimer?.cancel()
            }
            //增大点击响应范围
            ClickUtils.expandClickArea(closeFlat, 5.dp)

            ivDiv?.singleClick {
                mAct?.onShowClickSHowDivWallpaper()
            }

        }

        // Selected tabs use 15sp dark text and unselected ones 13sp grey. This matches the
        // mediator, which starts position 0 at 15sp.
        viewBinding!!.mainTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val view = tab.customView
                view?.findViewById<TextView>(R.id.labelName)!!.apply {
                    this.textSize = 15f
                    setTextColor(ColorUtils.getColor(R.color.color_333333))
                }
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val view = tab.customView
                view?.findViewById<TextView>(R.id.labelName)!!.apply {
                    this.textSize = 13f
                    setTextColor(ColorUtils.getColor(R.color.c_A0A2A5))
                }
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })


        // The list starts with a single page of zid 1; the observer appends the later pages to
        // this same list.
        fragments = arrayListOf(
            ThemeFragment().apply {
                arguments = Bundle().apply { putInt("zid", 1) }
            }
        )
        viewBinding!!.mainVp.apply {
            // Keeps up to six pages on each side of the current one alive.
            offscreenPageLimit = 6
            adapter = object : FragmentStateAdapter(this@MainFragment) {
                // Returns the stored instance, so page order follows the `fragments` list, which
                // lines up index-for-index with `tabs`.
                override fun createFragment(position: Int) = fragments[position]
                override fun getItemCount(): Int = fragments.size
            }
        }
        TabLayoutMediator(
            viewBinding!!.mainTab, viewBinding!!.mainVp
        ) { tab, position ->
            if (position < tabs.size) {
                // Each tab gets an inflated label view whose text comes from `tabs` at the same
                // position.
                tab.customView = TabMainTextBinding.inflate(layoutInflater).apply {
                    labelName.text = tabs[position].labelName
                    if (position == 0) {
                        labelName.textSize = 15f
                    } else {
                        labelName.textSize = 13f
                    }

                }.root
            }
        }.attach()

    }

    /**
     * The popup cannot be closed by back press or outside touch. Its callback stores a fixed
     * marker under the "fresh_theme_page" key.
     */
    private val mTimeLocationTipPopup: BasePopupView by lazy {
        XPopup.Builder(context)
            .isRequestFocus(false)
            .hasShadowBg(true)
            .shadowBgColor(ColorUtils.getColor(R.color.half_transparent))
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .asCustom(activity?.let {
                TimeLocationTipPopup(it) {
                    SPStaticUtils.put("fresh_theme_page", "nULl")
                }
            })

    }

    /**
     * Deferred until the lifecycle is at least CREATED. It acts only if the banner was started,
     * and it hides the banner once the user is VIP.
     */
    fun onUserChange() {
        lifecycleScope.launchWhenCreated {
            //刷新vip状态文案
            if (isInitFlatView) {
                if (UserHelper.isVip()) {
                    downTimer?.cancel()
                    viewBinding?.mainVipFlat?.gone()
                }
            }
        }
    }

    /**
     * Requests products only while no banner time has arrived.
     */
    fun onVipFlagShow() {
        lifecycleScope.launchWhenCreated {
            if (!isInitFlatView) {
                mainViewModel.getProducts()
            }
        }
    }


    override fun onViewBindingCreated(viewBinding: FragmentMainBinding) {
        safeUseEventBus()
    }

    override fun onDestroy() {
        // Stops further ticks, which would otherwise keep writing to views after destruction.
        downTimer?.cancel()
        downTimer = null
        super.onDestroy()
    }


}
