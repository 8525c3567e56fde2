/*
 * Pages through chat background images for one category and opens a swipeable detail screen on
 * tap. loadData fetches the current page off the main thread and unwraps the chat picture list.
 * onItemClick hands the loaded list, page and position to ChatBgDetailActivity so it can keep
 * paging.
 */
package com.solnevik.bdlockscreen.comfragment

import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.pages.ChatBgDetailActivity
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatBgChildFragment : AbsListChildCategoryFragment<MediaBean>() {

    override suspend fun loadData(): ApiResponse<List<MediaBean>> {
        //统计
        if (pageNum > 1) {
            // Only pages after the first are tracked, so the initial load sends no paging event.
            TrackHelper.onEvent("ltbjlbfy.CK", pageNum.toString())
        }
        return withContext(Dispatchers.IO) {
            // A thrown request error is turned into an error response instead of escaping, so the
            // caller gets an ApiResponse carrying its code and message.
            runCatching {
                // A typeId of -1 is sent as null, and a missing user id is sent as an empty
                // string.
                AppStore.apiGateway.getChatPic(
                    UserHelper.getUserId() ?: "",
                    typeId = if (typeId == -1) null else typeId,
                    pageNum = pageNum,
                )
            }.getOrElse { ApiException.build(it).toResponse() }
        }.run {
            ApiResponse(returnCode, msg, data?.chatPicList)
        }
    }

    override fun onItemClick(list: List<MediaBean>, index: Int, hasNext: Boolean) {
        //统计
        TrackHelper.onEvent("ltbjlb.CK", list[index].id.toString())
        // slideAble depends only on list size, not on index.
        ChatBgDetailActivity.start(
            requireActivity(), PageSlideFragment.Config(
                dataList = list,
                curPage = pageNum,
                curPoi = index,
                canLoadData = hasNext,
                slideAble = list.size > 1
            )
        )
    }

}
