/*
 * A full-height bottom popup that pairs a two-page ViewPager2, a schedule page and a style page,
 * with a tab bar. onCreate builds both fragments once, attaches them through VpAdapter and
 * TabLayoutMediator, and opens on the page stored in SPConfig.popPos, which each later page change
 * overwrites. The complete button and the add-widget icon both set SPConfig.eidtSchedule, save the
 * style page if it has been added, and dismiss. onDismiss then removes both fragments from the
 * host activity's fragment manager. A guide image slides in only until
 * SPConfig.showedScheduleGuide is set.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.bdlockscreen.comfragment.StyleFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopSheduleListBinding
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.utils.TrackHelper
import animation.SimpleAnimationListener

@SuppressLint("ViewConstructor")
class ClassSheduleMainPopup(context: Context,var today:Int,var isMain:Boolean = false,var code:String,var addBtnRes:Int = 0,var func :(Boolean) -> Unit)
    : BaseBottomPopup(context,false) {

    /**
     * Resolved on first use, so the context must belong to a FragmentActivity or this cast throws.
     */
    private val fragmentActivity: FragmentActivity by lazy {
        ActivityUtils.getActivityByContext(context) as FragmentActivity
    }

    var mBinding:PopSheduleListBinding? = null

    private var isAddWidget = false
    /**
     * Set at the end of the first onCreate so later calls do not add the two fragments a second
     * time.
     */
    private var isCreate = false
    /**
     * Index 0 is the schedule page and index 1 the style page; the casts of mFragmentList[1] and
     * the tab labels rely on this order.
     */
    var mFragmentList = mutableListOf<Fragment>()
    override fun getBindingRoot(): View {
        mBinding =  PopSheduleListBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        mBinding?.tvComplete?.setOnClickListener {
            // With an add-widget icon the button is only a collapse arrow, so it closes without
            // setting the edit flag or saving the style.
            if(addBtnRes!=0){
                dismiss()
                return@setOnClickListener
            }
            SPConfig.eidtSchedule = true
            // func receives true only when isMain is set; otherwise it is not called.
            if(isMain){
                func.invoke(true)
            }
            // Only the style page has unsaved state, so it is saved whenever that page has been
            // created, whichever tab is showing.
            if(mFragmentList[1].isAdded){
                (mFragmentList[1] as StyleFragment).saveStyle()
            }
            dismiss()
        }
        return mBinding!!.root
    }
    override fun onCreate() {
        super.onCreate()
        safeUseEventBus()
        // An addBtnRes of 0 hides the icon, so its click handler only runs when a resource was
        // passed.
        mBinding?.ivAddWidget?.isVisible = addBtnRes!=0
        mBinding?.ivAddWidget?.setImageResource(addBtnRes)
        mBinding?.ivAddWidget?.singleClick{
            TrackHelper.onEvent("sydbzj.IM",code)
            isAddWidget = true
            SPConfig.eidtSchedule = true
            if(mFragmentList[1].isAdded){
                (mFragmentList[1] as StyleFragment).saveStyle()
            }
            dismiss()
        }
        // Turns the complete button into a bare down arrow, matching the close-only behaviour in
        // its click handler.
        if (addBtnRes!=0){
            mBinding?.tvComplete?.text = ""
            mBinding?.tvComplete?.drawable(R.mipmap.ic_arrow_down)
            mBinding?.tvComplete?.background = null

        }
        mBinding?.view?.setOnClickListener {
            dismiss()
        }
        if (!isCreate){
            mFragmentList.add(ClassScheduleFragment().apply {
                arguments = Bundle().apply {
                    putInt("today",today)
                    putString("code",code)
                }
            })
            mFragmentList.add(StyleFragment().apply {
                arguments = Bundle().apply {
                    putString("code",code)
                }
            })

            // With two pages, a limit of 1 keeps the neighbouring page laid out, so both fragments
            // exist once the pager is shown.
            mBinding?.vp2?.offscreenPageLimit = 1
            // Swiping is off, so a drag on the style page's size bar moves the bar, not the page;
            // the tabs change pages.
            mBinding?.vp2?.isUserInputEnabled = false
            mBinding!!.vp2.adapter = VpAdapter(fragmentActivity)
            mBinding!!.widgetTab.setTabTextColors(Color.parseColor("#535353"),Color.parseColor("#333333"))
            mBinding?.widgetTab?.setSelectedTabIndicatorColor(context.getColor(R.color.color_0fc))
            TabLayoutMediator(mBinding!!.widgetTab,mBinding!!.vp2, true) { tab, position ->
                configureTab(tab,position)

            }.attach()

            // The stored page is restored before the callback is registered, so this jump does not
            // write popPos back.
            mBinding?.vp2?.setCurrentItem(SPConfig.popPos, false)
            mBinding?.vp2?.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
                override fun onPageSelected(position: Int) {
                    SPConfig.popPos = position
                }
            })
            // The guide appears here only for the first creation; onUpdateScheduleEducation can
            // show it later.
            if(SPConfig.isClassEducationSelected&&!SPConfig.showedScheduleGuide){
                showGuide()
            }

            isCreate = true

        }
    }

    /**
     * Hands out the prebuilt instances from mFragmentList instead of creating new fragments per
     * position.
     */
    inner class VpAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {

        override fun getItemCount(): Int {
            return mFragmentList.size
        }

        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }
    }


    override fun getMaxHeight(): Int = ScreenUtils.getScreenHeight()
    override fun onDismiss() {
        super.onDismiss()
        // One synchronous transaction removes both fragments, and allowing state loss avoids an
        // exception if the activity has already saved its state.
        val beginTransaction = fragmentActivity.supportFragmentManager.beginTransaction()
        mFragmentList.forEach {
            beginTransaction.remove(it)
        }
        beginTransaction.commitNowAllowingStateLoss()
    }

    private fun showGuide() {
        // Guards repeated calls from onUpdateScheduleEducation after the guide has already been
        // shown once.
        if(SPConfig.showedScheduleGuide){
            return
        }
        val animation = AnimationUtils.loadAnimation(context, com.solnevik.bdlockscreen.R.anim.anim_slide_from_top)
        animation.setAnimationListener(object :SimpleAnimationListener(){
            override fun onAnimationEnd(animation: Animation?) {
                mBinding?.ivGuide?.visible()
                // The flag is set only when the slide-in ends, so the guide is marked as seen once
                // it is actually visible.
                SPConfig.showedScheduleGuide = true
                // hide the guide again after four seconds
                mBinding?.ivGuide?.postDelayed({
                    mBinding?.ivGuide?.gone()
                }, 4000)
            }
        })
        mBinding?.ivGuide?.startAnimation(animation)
    }
    fun onUpdateScheduleEducation() {
        showGuide()
    }
    private fun configureTab(tab: TabLayout.Tab, position: Int) {
        when (position) {
            // Position 0 is the schedule page; every other position is labelled as the style page.
            0 -> tab.setText("课表")
            else -> tab.setText("样式")
        }
    }
}
