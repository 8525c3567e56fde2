/*
 * Lists dynamic wallpapers for one category, reports scroll direction to a view model shared with
 * the activity, and opens a paged detail screen on tap. newInstance stores the category in
 * arguments under "typeId", and loadData fetches the current page and unwraps the wallpaper list.
 * onItemClick passes the loaded list, page and position to DynamicsWallpaperDetailActivity.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.pages.DynamicsWallpaperDetailActivity
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.viewmodel.HomeViewModel

class DynamicsWallpaperChildFragment : AbsListChildCategoryFragment<MediaBean>() {

    /**
     * Scoped to the host activity, so other fragments in that activity observe the same
     * floatingViewData.
     */
    private val viewModel by activityViewModels<HomeViewModel>()

    companion object {
        fun newInstance(typeId: Int): Fragment {
            return DynamicsWallpaperChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("typeId", typeId)
                }
            }
        }
    }

    override fun initView() {
        super.initView()
        // 浮动按钮显示隐藏
        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            // Vertical scroll accumulated since the last post; a positive value means scrolling
            // toward later items.
            private var distance = 0f
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                distance += dy
                // For example, scrolls of 4, 4 and 4 bring distance to 12, which passes 10, so
                // true is posted and the count restarts at zero. An upward move past -10 does the
                // same with false.
                if (distance > 10f) {
                    distance = 0f
                    viewModel.floatingViewData.postValue(true)
                }
                if (distance < -10f) {
                    distance = 0f
                    viewModel.floatingViewData.postValue(false)
                }
            }
        })
    }

    override suspend fun loadData(): ApiResponse<List<MediaBean>> {
        //统计
        if (pageNum > 1) {
            TrackHelper.onEvent("dtbzlbfy.CK", pageNum.toString())
        }
        val api = AppStore.apiGateway
        // The call is neither moved to the IO dispatcher nor wrapped in runCatching, so it runs on
        // the caller's context and any thrown error propagates out of loadData.
        return api.getDynamicWallpapers(
            uid = UserHelper.getUserId() ?: "",
            typeId = if (typeId == -1) null else typeId,
            pageNum = pageNum,
        ).run {
            ApiResponse(returnCode, msg, data?.dynamicWallpapers)
        }

    }

    override fun onItemClick(list: List<MediaBean>, index: Int, hasNext: Boolean) {
        //统计
        TrackHelper.onEvent("dtbzlb.CK", list[index].id.toString())
        DynamicsWallpaperDetailActivity.launch(
            requireContext(),
            PageSlideFragment.Config(
                dataList = list,
                curPage = pageNum,
                curPoi = index,
                canLoadData = hasNext,
                slideAble = list.size > 1,
            ),
        )
    }

}
