/*
 * Shows chat background categories as tabs, each backed by its own ChatBgChildFragment. loadData
 * requests the first unfiltered page and keeps only its category list, which becomes dataList.
 * newChildFragmentInstance and the tab listener both index that list by position, so tab order has
 * to match dataList order.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle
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

class ChatBgListFragment : AbsListFragment<FragmentAsbListBinding, CategoryBean>() {
    override fun lazyInit() {
        super.lazyInit()
        binding.tabLayout.addOnTabSelectedListener(object :
            TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The tab position is used directly as the dataList index to look up the category
                // label.
                dataList.let {
                    //统计
                    TrackHelper.onEvent("ltbjfl.CK", it[tab.position].labelName)
                }
            }
            override fun onTabReselected(tab: TabLayout.Tab) {}
            override fun onTabUnselected(tab: TabLayout.Tab) {}
        })
    }

    override suspend fun loadData(): ApiResponse<List<CategoryBean>> {
        return withContext(Dispatchers.IO) {
            // Failures are converted to an error response rather than thrown. Only the types field
            // is kept, so the picture list in the same reply is discarded.
            runCatching {
                AppStore.apiGateway.getChatPic(
                    UserHelper.getUserId() ?: "",
                    typeId = null,
                    pageNum = 1
                )
            }.getOrElse { ApiException.build(it).toResponse() }
        }.run {
            ApiResponse(returnCode, msg, data?.types)
        }
    }

    override fun newChildFragmentInstance(pos: Int): Fragment {
        return ChatBgChildFragment().apply {
            arguments = Bundle().apply {
                // The category's zid is passed under the key "typeId", the same key
                // DynamicsWallpaperChildFragment.newInstance uses.
                putInt("typeId", this@ChatBgListFragment.dataList[pos].zid)
            }
        }
    }
}
