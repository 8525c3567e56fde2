/*
 * Shows the dynamic wallpaper categories as tabs, each with its own child page. The category list
 * comes from the API gateway, and each entry's zid is passed to its child fragment. Selecting a
 * tab logs the category's label.
 */
package com.solnevik.bdlockscreen.comfragment

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.CategoryBean
import com.solnevik.bdlockscreen.beans.ListCategory
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.FragmentDynamicsWallpaperListBinding
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper

class DynamicsWallpaperListFragment :
    AbsListFragment<FragmentDynamicsWallpaperListBinding, CategoryBean>() {
    /**
     * Adds the tab listener after the base class has run its own lazy setup.
     */
    override fun lazyInit() {
        super.lazyInit()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                // tab.position indexes dataList directly, so the tabs must keep the order of the
                // loaded categories.
                TrackHelper.onEvent("dtbzfl.CK", dataList[tab.position].labelName)
            }
        })
    }

    override suspend fun loadData(): ApiResponse<List<CategoryBean>> {
        // A missing user id is sent as an empty string rather than null.
        val responseBody = AppStore.apiGateway.getDynamicWallpapers(UserHelper.getUserId() ?: "", null, 1)
        // A null payload gives a null category list in the response, while a non-null payload of
        // another type makes this cast throw.
        val data = responseBody.data as ListCategory?
        return ApiResponse(responseBody.returnCode, responseBody.msg, data?.types)
    }

    override fun newChildFragmentInstance(position: Int): Fragment {
        return DynamicsWallpaperChildFragment.newInstance(dataList[position].zid)
    }

}
