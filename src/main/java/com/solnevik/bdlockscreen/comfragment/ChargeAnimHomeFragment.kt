/*
 * Shows charge-animation categories as tabbed pages. Creating the view logs an event, makes the
 * back icon and the title close the host activity, and starts loadData, which fetches the category
 * list off the main thread. Only a successful, non-empty result reaches initViewPager on the main
 * thread. That method sizes the fragments array, installs the Adapter, jumps to the saved category
 * and builds styled tabs. On failure or an empty list, the placeholder stays visible.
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
import com.solnevik.bdlockscreen.beans.CategoryBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentChargeAnimHomeBinding
import com.solnevik.bdlockscreen.databinding.TabWallbangBinding
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ChargeAnimHomeFragment : BaseVBFragment<FragmentChargeAnimHomeBinding>() {

    /**
     * Holds one slot per category. It is null until initViewPager runs, and each slot is filled
     * when the pager creates that page.
     */
    private var fragments: Array<Fragment?>? = null

    override fun onViewBindingCreated(binding: FragmentChargeAnimHomeBinding) {
        TrackHelper.onEvent("cddh.IM")


        binding.run {
            ivBack.singleClick {
                requireActivity().finish()
            }
            tvTitle.singleClick {
                requireActivity().finish()
            }
        }
        loadData()
    }

    private fun initViewPager(list: List<CategoryBean>) {
        // This must come before the adapter is set, because getItemCount returns this array's
        // size; for three categories the pager shows three pages.
        fragments = arrayOfNulls(list.size)
        viewBinding!!.viewPager.adapter = Adapter(list)
        // Picks the page whose zid equals the saved type id. If several match, the last one wins,
        // and with no match the pager stays on page 0.
        list.forEachIndexed { index, categoryBean ->
            if (categoryBean.zid == SPConfig.chargeAnimTypeId) {
                viewBinding!!.viewPager.currentItem = index
            }
        }

        viewBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Tabs use a custom view, so the text colour is set on its inner TextView rather
                // than through the tab itself.
                val tvTabTitle = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                tvTabTitle?.setTextColor(Color.parseColor("#72880E"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val tvTabTitle = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                tvTabTitle?.setTextColor(Color.parseColor("#949699"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }
        })
        // With autoRefresh true, the mediator rebuilds the tabs when the adapter's data changes;
        // the lambda runs once per position.
        TabLayoutMediator(viewBinding!!.tabLayout, viewBinding!!.viewPager, true) { tab, position ->
            val tabBinding = TabWallbangBinding.inflate(LayoutInflater.from(context))

            tabBinding.tvTabTitle.background =
                resources.getDrawable(R.drawable.selector_bg_tab_charge)
            tabBinding.tvTabTitle.setTextColor(resources.getColor(R.color.selected_charge_tab_text))
            tabBinding.tvTabTitle.text = list[position].labelName
            // Only the first tab gets the icon, matching the first page, which the Adapter marks
            // as canCustom.
            if (position == 0) {
                tabBinding.tvTabTitle.drawable(R.mipmap.ic_fire)
            }

            tab.customView = tabBinding.root
        }.attach()
        // The placeholder is hidden only here, so it stays visible when loading fails or returns
        // no categories.
        viewBinding!!.ivPlaceholder.gone()
    }


    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Any thrown error is turned into a failed response instead of escaping the coroutine,
            // so a network error just leaves the screen as it was.
            val data = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getChargeAnimTypes()
                } catch (throwable: Throwable) {
                    ApiException.build(throwable).toResponse()
                }
            }
            if (data.isSuccess() && !data.data.isNullOrEmpty()) {
                // initViewPager touches viewBinding and adds listeners, so it has to run on the
                // main thread.
                withContext(Dispatchers.Main) {

                    initViewPager(data.data!!)
                }

            }

        }
    }


    inner class Adapter(private val data: List<CategoryBean>) :
        FragmentStateAdapter(activity!!) {
        override fun getItemCount(): Int {
            // Uses the fragments array instead of data.size; both have the same length because
            // initViewPager builds them from the same list.
            return fragments!!.size
        }

        override fun createFragment(position: Int): Fragment {
            // A new fragment on every call: the pager destroys a page far from view and asks again
            // when it comes back.
            fragments!![position] = ChargeAnimListFragment().apply {
                arguments = Bundle().apply {
                    putInt("typeId", data[position].zid)
                    putBoolean("canCustom", position == 0)
                }
            }
            return fragments!![position]!!
        }

    }
}
