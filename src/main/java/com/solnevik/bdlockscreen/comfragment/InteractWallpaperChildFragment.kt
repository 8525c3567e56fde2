/*
 * Shows a paged list of interactive wallpapers. loadData fetches one page for the current pageNum
 * and typeId, and onItemClick logs a tracking event before opening the detail screen. A scroll
 * listener adds up vertical movement and posts to the activity-scoped HomeViewModel's
 * floatingViewData.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.InteractWallpapers
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.pages.InteractWallpaperDetailActivity
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.viewmodel.HomeViewModel

class InteractWallpaperChildFragment: AbsListChildCategoryFragment<InteractWallpapers>() {
    private val viewModel by activityViewModels<HomeViewModel>()

    override fun initView() {
        super.initView()

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener(){
            private var distance = 0f
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                // Adds each dy until the sum passes ±10, then posts and resets. For example,
                // scrolls of 4, 4 and 3 reach 11 and post true once; scrolls of -6 and -5 reach
                // -11 and post false.
                distance += dy
                if (distance>10f){
                    viewModel.floatingViewData.postValue(true)
                    distance = 0f
                }
                if (distance<-10f){
                    viewModel.floatingViewData.postValue(false)
                    distance = 0f
                }
            }
        })
    }

    override suspend fun loadData(): ApiResponse<List<InteractWallpapers>> {
        // Only pages after the first are tracked, with the page number as the event value.
        if (pageNum>1){
            TrackHelper.onEvent("hdbzlbfy.CK", "$pageNum")
        }
        // A typeId of -1 is sent as null, and a missing user id is sent as an empty string.
        val response = AppStore.apiGateway.getInteractWallpapers(UserHelper.getUserId()?:"",if (typeId == -1) null else typeId,pageNum)
        // Re-wraps the response so it carries only the interactWallpapers list, which is null when
        // data is null.
        return ApiResponse(response.returnCode,response.msg,response.data?.interactWallpapers)
    }

    override fun onItemClick(holder: BaseViewHolder, item: InteractWallpapers) {
        TrackHelper.onEvent("hdbzlb.CK", "${item.id}")
        InteractWallpaperDetailActivity.start(requireActivity(),item)
    }

    companion object{
        /**
         * Stores typeId in the fragment arguments under the key "typeId".
         */
        fun newInstance(typeId:Int): InteractWallpaperChildFragment{
            val fragment = InteractWallpaperChildFragment()
            val bundle = Bundle().apply {
                putInt("typeId",typeId)
            }
            fragment.arguments = bundle
            return fragment
        }
    }
}
