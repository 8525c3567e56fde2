/*
 * Shows a paged dynamic-wallpaper list for one tag by hosting a PageSlideFragment configured from
 * the Parcelable passed to launch. initView sets the config's child fragment class, then installs
 * a loader that the fragment calls for each page. The loader queries the API gateway on the IO
 * dispatcher and turns the reply into a list of MediaBean. The listener is set on a restored
 * fragment as well as a fresh one, so paging keeps working after recreation.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Context
import android.content.Intent
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.DynamicsWallpaperDetailFragment
import com.solnevik.bdlockscreen.comfragment.PageSlideFragment
import com.solnevik.bdlockscreen.databinding.ActivityDynamicsWallpaperBinding
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * 动态壁纸TAG详情页
 */
class DynamicsWallpaperDetailActivity : BaseVBActivity<ActivityDynamicsWallpaperBinding>() {
    companion object {
        fun launch(context: Context, config: PageSlideFragment.Config) {
            val intent = Intent(context, DynamicsWallpaperDetailActivity::class.java)
            intent.putExtra("data", config)
            context.startActivity(intent)
        }
    }

    override fun initView() {
        // The config extra is required, and launching without it throws at the non-null assertion.
        val config = (intent.getParcelableExtra("data") as PageSlideFragment.Config?)!!
        config.childName = DynamicsWallpaperDetailFragment::class.java.name
        // A fragment restored after recreation is kept, so no second one is added on top of it.
        val fragment = supportFragmentManager.findFragmentById(R.id.root) as PageSlideFragment?
            ?: PageSlideFragment.newInstance(config, 2)
        fragment.setLoadDataListener(object :
            PageSlideFragment.OnLoadDataListener {
            override suspend fun onLoadData(page: Int): ApiResponse<List<MediaBean>> {
                val body = withContext(Dispatchers.IO) {
                    withContext(Dispatchers.IO) {
                        kotlin.runCatching {
                            // The tag id comes from the first dataList entry, so an empty dataList
                            // throws here; errors thrown by the call become a failure response
                            // through ApiException instead of propagating.
                            AppStore.apiGateway.getDynamicWallpapers(
                                UserHelper.getUserId() ?: "", config.dataList[0].typeId, page
                            )
                        }.fold(onSuccess = { it }, onFailure = { ApiException.build(it).toResponse() })
                    }
                }
                // The return code and message pass through unchanged, while a failed reply and
                // null or empty data both yield an empty list.
                return ApiResponse(
                    body.returnCode, body.msg,
                    if (body.isSuccess()) {
                        if (body.data?.dynamicWallpapers.isNullOrEmpty()) {
                            emptyList<MediaBean>()
                        } else {
                            body.data!!.dynamicWallpapers
                        }
                    } else {
                        emptyList<MediaBean>()
                    }
                )
            }
        })
        // Only a newly created fragment needs adding, because a restored one is already attached.
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.root, fragment)
                .commit()
        }
    }
}
