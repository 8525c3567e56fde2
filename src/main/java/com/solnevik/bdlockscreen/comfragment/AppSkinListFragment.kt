/*
 * Loads the list of app skin categories and gives the base list fragment one AppSkinChildFragment
 * per category, with tab positions used as indexes into dataList. The request runs on the IO
 * dispatcher, and a failure comes back as an error response rather than an exception. Selecting a
 * tab logs a tracking event with that category's label name.
 */
package com.solnevik.bdlockscreen.comfragment

import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.CategoryBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.FragmentAsbListBinding
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.os.Bundle

class AppSkinListFragment : AbsListFragment<FragmentAsbListBinding, CategoryBean>() {

    override fun lazyInit() {
        super.lazyInit()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as an index into dataList, so the tabs must be
                // in the same order as the loaded categories.
                TrackHelper.onEvent("yypffl.CK", dataList[tab.position].labelName)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
    }

    override suspend fun loadData(): ApiResponse<List<CategoryBean>> {
        val data = withContext(Dispatchers.IO) {
            // Any exception thrown by the request is converted into an error ApiResponse, so
            // loadData never throws because of a network failure.
            runCatching {
                AppStore.apiGateway.getAppSkinList(UserHelper.userId ?: "", null, 1)
            }.getOrElse { ApiException.build(it).toResponse() }
        }

        // Only the category list inside the payload is passed on. A null payload gives null data
        // but keeps the returned code and message.
        return ApiResponse(
            data.returnCode,
            data.msg,
            data.data?.types
        )
    }

    override fun newChildFragmentInstance(position: Int): Fragment {
        val fragment = AppSkinChildFragment()
        val bundle = Bundle()
        bundle.putInt("typeId", dataList[position].zid)
        // Only the first category's child fragment has custom items enabled.
        bundle.putBoolean("canCustom", position == 0)
        fragment.arguments = bundle
        return fragment
    }
}
