/*
 * Loads the charge audio categories off the main thread, then on the main thread builds a
 * ViewPager2 with one page per category and a matching strip of custom tabs. The fragments array
 * is sized from the category list and read by Adapter.getItemCount, so initViewPager must set it
 * before it assigns the adapter. Tab selection recolors the tab title and reports the category
 * label to TrackHelper.
 */
package com.solnevik.bdlockscreen.comfragment

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ChargeAudioTypes
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentChargeAudioHomeBinding
import com.solnevik.bdlockscreen.databinding.TabWallbangBinding
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.toDp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import viewext.setHorizontalPadding

class ChargeAudioHomeFragment : BaseVBFragment<FragmentChargeAudioHomeBinding>() {

    /**
     * Stays null until initViewPager runs, and Adapter dereferences it, so no Adapter may exist
     * before then.
     */
    private var fragments: Array<Fragment?>? = null

    fun initViewPager(list: List<ChargeAudioTypes>) {
        // Set before the adapter is attached so getItemCount reports the list size, e.g. three
        // categories give three pages.
        fragments = arrayOfNulls(list.size)
        viewBinding!!.viewPager.adapter = Adapter(list)
        val size = list.size
        // Opens the page whose zid matches the saved category id; if several match the last one
        // wins, and with no match the pager stays on page 0.
        for (i in 0 until size) {
            if (list[i].zid == SPConfig.chargeAudioTypeId) {
                viewBinding!!.viewPager.setCurrentItem(i)
            }
        }
        viewBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // tab.position indexes the list directly because the mediator makes one tab per
                // page in the same order.
                TrackHelper.onEvent("cdtsyfl.CK", list[tab.position].labelName)
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)?.setTextColor(Color.parseColor("#72880E"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                    ?.setTextColor(Color.parseColor("#949699"))
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
        })
        // The true argument makes the mediator rebuild the tabs when the adapter's data changes;
        // each tab gets a freshly inflated custom view.
        TabLayoutMediator(viewBinding!!.tabLayout, viewBinding!!.viewPager, true) { tab, position ->
            val tabBinding = TabWallbangBinding.inflate(LayoutInflater.from(context))
            tabBinding.tvTabTitle.background =
                resources.getDrawable(R.drawable.selector_bg_tab_charge)
            tabBinding.tvTabTitle.setTextColor(resources.getColor(R.color.selected_charge_tab_text))
            tabBinding.tvTabTitle.text = list[position].labelName
            // Series categories get an icon here and a ChargeAudioSeriesListFragment page in
            // createFragment.
            if (list[position].isSeries())
                tabBinding.tvTabTitle.drawable(R.mipmap.ic_series)
            tabBinding.tvTabTitle.setHorizontalPadding(20.toDp)
            tab.customView = tabBinding.root
        }.attach()
    }



    /**
     * Uses the activity's fragment manager and lifecycle, so the pages belong to the host activity
     * rather than to this fragment.
     */
    inner class Adapter(private val data: List<ChargeAudioTypes>) :
        FragmentStateAdapter(activity!!) {
        override fun getItemCount(): Int {
            // Counts the array, not data, but both have the same length since initViewPager sizes
            // one from the other.
            return fragments!!.size
        }

        override fun createFragment(position: Int): Fragment {
            // Each call builds a new fragment and stores it in the array: the pager destroys a page
            // far from view and asks for it again when it comes back.
            if (data[position].isSeries()) {
                fragments!![position] = ChargeAudioSeriesListFragment().apply {
                    arguments = Bundle().apply {
                        // Each page receives its category zid under "typeId".
                        putInt("typeId", data[position].zid)
                    }
                }
            } else {
                fragments!![position] = ChargeAudioListFragment().apply {
                    arguments = Bundle().apply {
                        putInt("typeId", data[position].zid)
                    }
                }
            }
            return fragments!![position]!!
        }
    }

    /**
     * Logs the page impression; the back icon and the title both close the activity.
     */
    override fun onViewBindingCreated(binding: FragmentChargeAudioHomeBinding) {
        TrackHelper.onEvent("tsy.IM")
        binding.ivBack.singleClick { requireActivity().finish() }
        binding.tvTitle.singleClick { requireActivity().finish() }
        loadData()
    }

    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Any failure of the request is turned into an error response
            val res = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getChargeAudioTypes()
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse()
                }
            }
            // On failure or an empty list nothing is built, and the pager stays without an
            // adapter.
            if (res.isSuccess()){
                val list = res.data
                if (!list.isNullOrEmpty()){
                    // Adapter and tab setup touch views, so this switches back to the main thread.
                    withContext(Dispatchers.Main){
                        initViewPager(list)
                    }
                }
            }
        }
    }
}
