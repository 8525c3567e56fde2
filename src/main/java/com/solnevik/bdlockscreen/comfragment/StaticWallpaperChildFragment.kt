/*
 * Loads one category's static wallpapers page by page for a list screen, and opens the detail
 * pager when an item is tapped. newInstance stores the category id in the fragment arguments under
 * the key typeId. loadData runs the request on the IO dispatcher and reshapes the reply into the
 * list type the base class expects.
 */
package com.solnevik.bdlockscreen.comfragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.FragmentAbsListChildBinding
import com.solnevik.bdlockscreen.pages.StaticWallpaperDetailActivity
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 静态壁纸
 */
class StaticWallpaperChildFragment : AbsListChildCategoryFragment<MediaBean>() {
    companion object {
        fun newInstance(typeId: Int): Fragment {
            val fragment = StaticWallpaperChildFragment()
            fragment.arguments = Bundle().apply {
                putInt("typeId", typeId)
            }
            return fragment
        }
    }

    override suspend fun loadData(): ApiResponse<List<MediaBean>> {
        // Only pages after the first are tracked, with the page number as the event value.
        if (pageNum > 1) {
            TrackHelper.onEvent(
                "jtbzlbfy.CK",
                "$pageNum"
            )
        }
        val data = withContext(Dispatchers.IO) {
            try {
                AppStore.apiGateway.getStaticWallpapers(
                    UserHelper.userId ?: "",
                    if (typeId == -1) null else typeId, pageNum
                )
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        // Only the staticWallpapers list is kept; if data is null, the returned list is null too.
        return ApiResponse(data.returnCode, data.msg, data.data?.staticWallpapers)
    }

    override fun onItemClick(dataList: List<MediaBean>, position: Int, isCollect: Boolean) {
        TrackHelper.onEvent(
            "jtbzlb.CK",
            "${dataList[position].id}"
        )
        StaticWallpaperDetailActivity.launch(
            requireContext(), PageSlideFragment.Config(
                dataList,
                pageNum,
                position,
                isCollect,
                slideAble = dataList.size > 1
            )
        )
    }

    override fun getViewBinding() = FragmentAbsListChildBinding.inflate(layoutInflater)
}
