/*
 * Shows chat background pictures in a PageSlideFragment. start puts a PageSlideFragment.Config
 * into the "data" extra, and initView reads it, hosts the fragment in R.id.root and supplies its
 * page loader. Each page is fetched with getChatPic for the first config item's typeId on the IO
 * dispatcher, and only the reply's chatPicList is passed on. MediaPlayerUtils is released when the
 * activity is destroyed.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.ChatBgHomeBean
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.PageSlideFragment
import com.solnevik.bdlockscreen.databinding.ActivityChatBgBinding
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.MediaPlayerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChatBgDetailActivity : BaseVBActivity<ActivityChatBgBinding>() {
    override fun initView() {
        // Setup happens in initView rather than onCreate here; without the "data" extra the
        // assertion throws.
        val config = intent.getParcelableExtra<PageSlideFragment.Config>("data")!!
        config.childName = ChatBgDetailFragment::class.java.name

        // A fragment restored after recreation is kept, so no second one is added on top of it.
        val fragment = supportFragmentManager.findFragmentById(R.id.root) as PageSlideFragment?
            ?: PageSlideFragment.newInstance(config, 6)
        // Set on both restored and newly built fragments, every time initView runs.
        fragment.setLoadDataListener(object : PageSlideFragment.OnLoadDataListener {
            override suspend fun onLoadData(page: Int): ApiResponse<List<MediaBean>> {
                val response = withContext(Dispatchers.IO) {
                    withContext(Dispatchers.IO) {
                        runCatching {
                            // An empty list fails inside runCatching, so it becomes an error
                            // response.
                            val bean = config.dataList[0]
                            AppStore.apiGateway.getChatPic(
                                UserHelper.getUserId() ?: "",
                                bean.typeId,
                                page
                            )
                        }.getOrElse {
                            ApiException.build(it).toResponse()
                        }
                    }
                }
                // The safe call means a null data, a null chatPicList or an empty list all give an
                // empty page, while returnCode and msg still pass through.
                val data = if (response.isSuccess() && !response.data?.chatPicList.isNullOrEmpty()) {
                    response.data!!.chatPicList
                } else {
                    listOf()
                }
                return ApiResponse(response.returnCode, response.msg, data)
            }
        })
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.root, fragment)
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Runs after super.onDestroy on every destroy, recreation after a configuration change
        // included.
        MediaPlayerUtils.release()
    }

    companion object {

        /**
         * Unlike the charge preview, no custom animation is passed, so the system default
         * transition is used.
         */
        fun start(activity: FragmentActivity, data: PageSlideFragment.Config) {
            activity.startActivity(
                Intent(
                    activity, ChatBgDetailActivity::class.java
                ).apply {
                    putExtra("data", data)
                })
        }
    }
}
