/*
 * Opens a paged wallpaper viewer. launch puts a PageSlideFragment.Config into the intent, and
 * initView reads it back and sets StaticWallpaperDetailFragment as the child class. It then
 * attaches a PageSlideFragment to R.id.root with a listener that loads pages from
 * AppStore.apiGateway. The listener runs the request on the IO dispatcher and turns any thrown
 * error into a response through ApiException, so the fragment always receives an ApiResponse with
 * a list, empty when the call failed or returned nothing.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Context
import android.content.Intent
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.PageSlideFragment
import com.solnevik.bdlockscreen.comfragment.StaticWallpaperDetailFragment
import com.solnevik.bdlockscreen.databinding.ActivityStaticWallpaperBinding
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class StaticWallpaperDetailActivity : BaseVBActivity<ActivityStaticWallpaperBinding>() {

    override fun initView() {
        // The extra must be present, since !! throws when the activity is started without it;
        // launch below supplies it.
        val config = intent.getParcelableExtra<PageSlideFragment.Config>("data")!!
        // Set before newInstance receives the config. A restored fragment keeps whatever it was
        // created with.
        config.childName = StaticWallpaperDetailFragment::class.java.name
        // A fragment restored after recreation is kept, so no second one is added on top of it.
        val pageSlideFragment = supportFragmentManager.findFragmentById(R.id.root) as PageSlideFragment?
            ?: PageSlideFragment.newInstance(config, 1)
        // Set on every initView, including when the fragment was restored, so a restored instance
        // also gets a loader.
        pageSlideFragment.setLoadDataListener(
            object : PageSlideFragment.OnLoadDataListener {
                override suspend fun onLoadData(page: Int): ApiResponse<List<MediaBean>> {
                    // The blocking request runs off the main thread, and onLoadData resumes with
                    // its result.
                    val response = withContext(Dispatchers.IO) {
                        try {
                            // typeId comes from the first item, so dataList must be non-empty. A
                            // failure here is caught by the catch below like any request error.
                            AppStore.apiGateway.getStaticWallpapers(
                                uid = UserHelper.getUserId() ?: "",
                                typeId = config.dataList[0].typeId,
                                pageNum = page
                            )
                        } catch (e: Throwable) {
                            // Any exception, including an empty dataList, becomes a response
                            // object that is handled below exactly like a server reply.
                            ApiException.build(e).toResponse()
                        }
                    }

                    // A failure, a null body and an empty list all give emptyList. Because
                    // returnCode and msg pass through unchanged, they are the only way to tell an
                    // error from an empty page.
                    val resultData =
                        if (response.isSuccess() && !response.data?.staticWallpapers.isNullOrEmpty()) {
                            // The check above guarantees data and the list are non-null here.
                            response.data!!.staticWallpapers
                        } else {
                            emptyList()
                        }

                    return ApiResponse(response.returnCode, response.msg, resultData)
                }
            })
        // Only a newly created fragment is added; a restored one is already attached to the
        // container.
        if (!pageSlideFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.root, pageSlideFragment).commit()
        }
    }

    companion object {
        /**
         * Wraps the config as the "data" extra that initView expects.
         */
        fun launch(context: Context, config: PageSlideFragment.Config) {
            context.startActivity(Intent(context, StaticWallpaperDetailActivity::class.java).apply {
                putExtra("data", config)
            })
        }
    }
}
