/*
 * Shows a single paged call-show preview: the activity hosts one PageSlideFragment, retargets its
 * child pages to CallShowPreviewFragment, and feeds it pages fetched from the API gateway through
 * a suspend load listener. Request failures become error responses, and both failed and empty
 * results reach the fragment as empty lists. The media player is released when the activity is
 * destroyed.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Context
import android.content.Intent
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.CallShowPreviewFragment
import com.solnevik.bdlockscreen.comfragment.PageSlideFragment
import com.solnevik.bdlockscreen.databinding.ActivityCallShowPreviewBinding
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.MediaPlayerUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 来电秀预览页，只有一个fragment
 */
class CallShowPreviewActivity : BaseVBActivity<ActivityCallShowPreviewBinding>() {

    companion object {
        /**
         * The config travels as the "data" extra, which initView reads with a non-null assertion,
         * so starting this activity without that extra crashes there.
         */
        fun launch(context: Context, config: PageSlideFragment.Config) {
            val intent = Intent(context, CallShowPreviewActivity::class.java)
            intent.putExtra("data", config)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        val config = intent.getParcelableExtra<PageSlideFragment.Config>("data")!!
        //重设childName
        config.childName = CallShowPreviewFragment::class.java.name
        // A fragment restored after recreation is kept, so no second one is added on top of it.
        val fragment = supportFragmentManager.findFragmentById(R.id.container) as PageSlideFragment?
            ?: PageSlideFragment.newInstance(config, 5)
        // Each page request passes its page number to the gateway and returns the call-show list
        // wrapped in a new ApiResponse that keeps the original returnCode and msg.
        fragment.setLoadDataListener(object : PageSlideFragment.OnLoadDataListener {
            override suspend fun onLoadData(page: Int): ApiResponse<List<MediaBean>> {
                val data = withContext(Dispatchers.IO) {
                    // 请求失败时把异常转换成错误响应
                    withContext(Dispatchers.IO) {
                        try {
                            // The user id falls back to an empty string when absent, and the type
                            // comes from the first entry of dataList; an empty dataList throws
                            // inside this try and so comes back as an error response.
                            AppStore.apiGateway.getCallShowData(
                                UserHelper.getUserId() ?: "",
                                config.dataList[0].typeId,
                                page
                            )
                        } catch (e: Throwable) {
                            // Any Throwable is turned into a failed ApiResponse here instead of
                            // propagating to the fragment.
                            ApiException.build(e).toResponse()
                        }
                    }
                }
                return if (data.isSuccess()) {
                    // A null body, a null list and an empty list all collapse to emptyList(), so
                    // the returned data is never null.
                    val dataList = if (data.data?.callShowList?.isNotEmpty() == true) {
                        data.data!!.callShowList
                    } else {
                        emptyList()
                    }
                    ApiResponse(data.returnCode, data.msg, dataList)
                } else {
                    // On failure the returnCode and msg are passed on together with an empty list.
                    ApiResponse(data.returnCode, data.msg, emptyList<MediaBean>())
                }
            }

        })
        // A restored fragment is already attached to the container, and adding it again would
        // throw, so only a newly created fragment is committed.
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commit()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases MediaPlayerUtils' player once the activity is destroyed, so playback does not
        // outlive the page.
        MediaPlayerUtils.release()
    }
}
