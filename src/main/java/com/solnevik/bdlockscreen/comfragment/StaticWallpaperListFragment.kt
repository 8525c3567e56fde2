/*
 * Builds the category tabs for static wallpapers. loadData fetches the first unfiltered page and
 * keeps only its list of types. Each tab gets a child list fragment for that type's zid, and
 * selecting a tab logs its label.
 */
package com.solnevik.bdlockscreen.comfragment

import androidx.fragment.app.Fragment

import com.google.android.material.tabs.TabLayout
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.CategoryBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.FragmentStaticWallpaperListBinding
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper

/**
 * 静态壁纸
 */
class StaticWallpaperListFragment :
    AbsListFragment<FragmentStaticWallpaperListBinding, CategoryBean>() {

    override suspend fun loadData(): ApiResponse<List<CategoryBean>> {
        // Exceptions from this call are not caught here, unlike in the child fragment's loadData.
        AppStore.apiGateway.getStaticWallpapers(UserHelper.userId ?: "", null, 1).run {
            return ApiResponse(
                returnCode,
                msg,
                data?.types
            )
        }
    }

    override fun newChildFragmentInstance(position: Int): Fragment {
        return StaticWallpaperChildFragment.newInstance(dataList[position].zid)
    }

    override fun lazyInit() {
        super.lazyInit()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // tab.position indexes dataList directly, so the tabs must stay in the same order
                // as the loaded categories.
                TrackHelper.onEvent("jtbzfl.CK", dataList[tab.position].labelName)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }

        })
    }
}
