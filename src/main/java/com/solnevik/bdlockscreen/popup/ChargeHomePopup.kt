/*
 * A bottom popup that holds a two-page ViewPager2 of fragments, with a TabLayout tied to it. The
 * selected page index is kept in SPConfig.homeChargeAnimIndex and restored both when the popup is
 * created and each time it is shown. The page-change callback writes every selection back and logs
 * a tracking event for each page. It skips logging on its first call. binding is assigned in
 * getBindingRoot, so onCreate and every other member depend on that call having happened first.
 */
package com.solnevik.bdlockscreen.popup

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.comfragment.ChargeAnimHomeFragment
import com.solnevik.bdlockscreen.comfragment.ChargeAudioHomeFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopChargeHomeBinding
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

@SuppressLint("ViewConstructor")
class ChargeHomePopup(var activity: FragmentActivity) : BaseBottomPopup(activity, false) {
    /**
     * This is lateinit and set only in getBindingRoot. Any earlier access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding: PopChargeHomeBinding
    override fun getBindingRoot(): View {
        binding = PopChargeHomeBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }
    /**
     * The fragments are created once in initViewPager. The adapter hands back these same instances
     * instead of building new ones.
     */
    private lateinit var fragments: Array<Fragment>
    override fun onCreate() {
        binding.ivClose.singleClick {
            dismiss()
        }
        initViewPager()
        safeUseEventBus()
    }

    /**
     * This moves to the first page. The page callback then saves 0 as the stored index.
     */
    fun onSelectChargeAnimList() {
        binding.viewPager.currentItem = 0
    }

    private fun initViewPager() {
        // The first selection comes from restoring the saved page, not from the user
        var pageSelectByUser = false
        fragments = arrayOf(ChargeAnimHomeFragment(), ChargeAudioHomeFragment())

        binding.viewPager.adapter = Adapter()
        // The saved index is restored before the callback is registered. ViewPager2 clamps
        // out-of-range values, so a stored 5 lands on page 1 and a negative value lands on page 0.
        binding.viewPager.setCurrentItem(SPConfig.homeChargeAnimIndex, true)
        binding.viewPager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                if (pageSelectByUser){
                    if (position == 0){
                        TrackHelper.onEvent("cddh.IM")
                    }else{
                        TrackHelper.onEvent("tsy.IM")
                    }
                }
                // The position is saved on every call, including the first one, which is not
                // logged.
                pageSelectByUser = true
                SPConfig.homeChargeAnimIndex = position
            }
        })

        // The selected tab's text grows to 17sp and falls back to 15sp when unselected. This
        // relies on tab.customView being the TextView set by the mediator below.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                (tab.customView as TextView).textSize = 17f
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as TextView).textSize = 15f
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {}
        })

        // The mediator builds a bold 15sp TextView only when a tab has none, and reuses it
        // afterwards. Index 0 gets the first title, and any other index gets the second.
        TabLayoutMediator(
            binding.tabLayout, binding.viewPager
        ) { tab, i ->
            if (tab.customView == null) {
                TextView(context).let {
                    it.setTextColor(it.context.getColor(R.color.color_535353))
                    it.textSize = 15f
                    it.setTypeface(it.typeface, Typeface.BOLD)
                    tab.customView = it
                }
            }

            (tab.customView as TextView).text = if (i == 0) "充电动画" else "提示音"
        }.attach()
    }

    /**
     * Inner, so it can read fragments. The item count is the array size, which is 2.
     */
    inner class Adapter : FragmentStateAdapter(activity) {

        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            return fragments[position]
        }
    }

    /**
     * Each show restores the saved page again. Because ViewPager2 updates currentItem immediately,
     * the event logged afterwards matches the restored page.
     */
    override fun onShow() {
        super.onShow()
        binding.viewPager.setCurrentItem(SPConfig.homeChargeAnimIndex, true)
        if (binding.viewPager.currentItem ==0){
            TrackHelper.onEvent("cddh.IM")
        }else{
            TrackHelper.onEvent("tsy.IM")
        }
    }



    /**
     * There is no range check here. ViewPager2 clamps i to the valid pages.
     */
    fun setCurrentItem(i: Int) {
        binding.viewPager.setCurrentItem(i, true)
    }
}
