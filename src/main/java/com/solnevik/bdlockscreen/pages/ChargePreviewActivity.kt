/*
 * Opens a paged preview of charge animations. launch packs a PageSlideFragment.Config into the
 * "data" extra, and onCreate reads it back, hosts a PageSlideFragment in R.id.container and gives
 * it a listener that loads each page from AppStore.apiGateway for the first item's typeId. That
 * listener turns a thrown error, a failed reply or an empty reply into a response with an empty
 * list. The page slides in with anim_slide_to_bottom and leaves with anim_slide_from_bottom, and
 * activity results go on to UMShareAPI.
 */
package com.solnevik.bdlockscreen.pages

import android.app.ActivityOptions
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.umeng.socialize.UMShareAPI
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.ChargeAnimBean
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.comfragment.ChargePreviewFragment
import com.solnevik.bdlockscreen.comfragment.PageSlideFragment
import com.solnevik.bdlockscreen.databinding.ActivityChargePreviewBinding
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.ActivityResultLauncherHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChargePreviewActivity : BaseVBActivity<ActivityChargePreviewBinding>() {
    companion object {
        /**
         * Only the entering page is animated; the exit animation of the calling screen is 0, so it
         * stays still.
         */
        fun launch(context: Context, config: PageSlideFragment.Config) {
            val intent = Intent(context, ChargePreviewActivity::class.java)
            intent.putExtra("data", config)
            val options =
                ActivityOptions.makeCustomAnimation(context, R.anim.anim_slide_to_bottom, 0)
            context.startActivity(intent, options.toBundle())
        }

        /**
         * Wraps one item as the whole list with fixed Config arguments; unless isNeedInjection is
         * false, the caller's item object itself gets effectsId set to 39 before launching.
         */
        fun launch(context: Context, item: ChargeAnimBean, isNeedInjection: Boolean = true) {
            if (isNeedInjection) {
                item.effectsId = 39
            }
            launch(
                context,
                PageSlideFragment.Config(listOf(item), 1, 0, false)
            )
        }
    }

    /**
     * The permission popups opened over this page (overlay, battery optimisation, notifications)
     * launch their settings screens through these launchers.
     */
    val activityResultLauncherHelper = ActivityResultLauncherHelper(this)

    override fun initView() {

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The non-null assertion throws if the activity is started without the "data" extra, so
        // entry must go through launch.
        val config = intent.getParcelableExtra<PageSlideFragment.Config>("data")!!

        config.childName = ChargePreviewFragment::class.java.name
        // A fragment restored after recreation is kept, so no second one is added on top of it.
        val fragment = supportFragmentManager.findFragmentById(R.id.container) as PageSlideFragment?
            ?: PageSlideFragment.newInstance(config, 4)
        // The listener is set on restored and new fragments alike, each time the activity is
        // created.
        fragment.setLoadDataListener(object : PageSlideFragment.OnLoadDataListener {
            override suspend fun onLoadData(page: Int): ApiResponse<List<MediaBean>> {
                val response = withContext(Dispatchers.IO) {
                    withContext(Dispatchers.IO) {
                        // An empty list also fails here and turns into an error response instead
                        // of crashing.
                        runCatching {
                            val bean = config.dataList[0]
                            AppStore.apiGateway.getChargeAnimList(
                                UserHelper.getUserId() ?: "",
                                bean.typeId,
                                page
                            )
                        }.getOrElse {
                            ApiException.build(it).toResponse()
                        }
                    }
                }
                // Example: a successful reply with a null or empty list, or any failure, becomes
                // ApiResponse(returnCode, msg, emptyList), so the fragment still gets the code and
                // message.
                val data = if (response.isSuccess() && !response.data.isNullOrEmpty()) {
                    response.data!!
                } else {
                    listOf()
                }
                return ApiResponse(response.returnCode, response.msg, data)
            }
        })
        if (!fragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.container, fragment)
                .commit()
        }
    }

    override fun finish() {
        super.finish()
        // Runs after super.finish, so the closing transition slides the page out instead of using
        // the default.
        overridePendingTransition(0, R.anim.anim_slide_from_bottom)

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are also forwarded to the share SDK so it can finish share flows that return to
        // this activity.
        UMShareAPI.get(this.application).onActivityResult(requestCode, resultCode, data)
    }
}
