/*
 * Shows call-show categories as tabs: loadData fetches the current user's call-show data and keeps
 * only its types as the list. Each tab's child fragment is built from the category at the same
 * position, and selecting a tab reports that category's labelName as an event.
 */
package com.solnevik.bdlockscreen.comfragment

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.CategoryBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.FragmentAsbListBinding
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper

class CallShowListFragment : AbsListFragment<FragmentAsbListBinding, CategoryBean>() {
    override fun lazyInit() {
        super.lazyInit()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Indexes dataList by tab position, so tab order has to match list order.
                TrackHelper.onEvent("ldxfl.CK", dataList[tab.position].labelName)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
    }

    override suspend fun loadData(): ApiResponse<List<CategoryBean>> =
        AppStore.apiGateway.getCallShowData(
            UserHelper.getUserId() ?: "",
            null,
            1
        ).run {
            // Rewraps the reply so the base class gets the category list; it is null when data is
            // null.
            ApiResponse(returnCode, msg, data?.types)
        }

    override fun newChildFragmentInstance(position: Int): Fragment =
        CallShowChildFragment.newInstance(dataList[position].zid, position == 0)
}
