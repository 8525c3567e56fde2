/*
 * Opens a paged list of app skins for the skin type carried in a PageSlideFragment.Config. start
 * packs the Config into the intent. initView reads it back, sets childName and reuses or creates
 * the PageSlideFragment. It then attaches a loader that fetches one page of skins on the IO
 * dispatcher and reduces the reply to a plain list, and adds the fragment only when it is not
 * already attached.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.PageSlideFragment
import com.solnevik.bdlockscreen.databinding.ActivityAppSkinBinding
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * APP皮肤详情
 */
class AppSkinDetailActivity : BaseVBActivity<ActivityAppSkinBinding>() {

    companion object {
        /**
         * The Config travels as a Parcelable extra under "data". initView reads it with a non-null
         * assertion, so opening this screen without that extra crashes.
         */
        fun start(activity: FragmentActivity, config: PageSlideFragment.Config) {
            val intent = Intent(activity, AppSkinDetailActivity::class.java)
            intent.putExtra("data", config)
            activity.startActivity(intent)
        }
    }

    override fun initView() {
        val config = intent.getParcelableExtra<PageSlideFragment.Config>("data")!!
        config.childName = AppSkinDetailFragment::class.java.name

        // A fragment restored after recreation is kept, so no second one is added on top of it.
        val fragment = supportFragmentManager.findFragmentById(R.id.root) as PageSlideFragment?
            ?: PageSlideFragment.newInstance(config, 7)

        // The listener is set on every initView, including for a restored fragment, so the loader
        // always uses this activity's Config.
        fragment.setLoadDataListener(object : PageSlideFragment.OnLoadDataListener {
            override suspend fun onLoadData(page: Int): ApiResponse<List<MediaBean>> {
                val result = withContext(Dispatchers.IO) {
                    try {
                        // The uid falls back to an empty string when no user is set. An empty
                        // dataList makes the index throw inside the try, so it becomes an error
                        // response rather than a crash.
                        AppStore.apiGateway.getAppSkinList(
                            uid = UserHelper.userId ?: "",
                            typeId = config.dataList[0].typeId,
                            pageNum = page
                        )
                    } catch (error: Throwable) {
                        // Every failure, network or otherwise, is turned into a response object,
                        // so onLoadData never throws to the fragment.
                        ApiException.build(error).toResponse()
                    }
                }
                val dataList = result.data?.skinList
                // A failed call or a null or empty skinList both give an empty list. returnCode
                // and msg are copied unchanged, so a failure still carries its code.
                val list = if (result.isSuccess() && !dataList.isNullOrEmpty()) dataList else emptyList()
                return ApiResponse(
                    returnCode = result.returnCode,
                    msg = result.msg,
                    data = list
                )
            }
        })

        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.root, fragment)
                .commit()
        }
    }
}
