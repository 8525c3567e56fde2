/*
 * Shows one theme in a bottom popup with a three-page preview banner, and lets the user collect,
 * share, save or apply it. onCreate asks the API for the theme's widget details, keeps them in
 * themeWightList and passes them to ThemeManager, then sets up the banner and the click handlers.
 * beforeShow reloads the collect state and the banner data only when the theme id differs from the
 * last one shown. Collecting flips the icon and then saves or deletes a CollectResource row in the
 * local database. Applying passes whatever themeWightList holds at that moment, which is null
 * until the fetch succeeds.
 */
package com.solnevik.bdlockscreen.popup

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.target.Target
import com.bumptech.glide.request.transition.Transition
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ShareType
import com.solnevik.bdlockscreen.beans.ThemeBean
import com.solnevik.bdlockscreen.beans.ThemeWightDetailBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopThemeDetailBinding
import com.solnevik.bdlockscreen.ext.safeUseEventBus
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.pages.plan.add.insertSamplePlanInfo
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.CollectResource
import com.solnevik.bdlockscreen.room.apiCall
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.ImageUtils
import com.solnevik.bdlockscreen.utils.JsonUtils
import com.solnevik.bdlockscreen.utils.UMHelper
import com.youth.banner.listener.OnPageChangeListener
import kotlinx.coroutines.launch
import androidx.lifecycle.lifecycleScope

/**
 * func is called with Unit only after a collect entry is deleted, so the caller can react to the
 * removal.
 */
class ThemeDetailPop(
    var act: Activity,
    var themeBean: ThemeBean,
    var func: (Unit) -> Unit
) : BaseBottomPopup(act) {

    /**
     * Set in getBindingRoot, so every other method that touches binding must run after it.
     */
    private lateinit var binding: PopThemeDetailBinding

    private var imagesAdapter: ImageThemeAdapter? = null

    private var themeWightList: List<ThemeWightDetailBean>? = null

    private var collectResource: CollectResource? = null

    /**
     * Starting at -1 makes the first beforeShow load the data, unless a theme's zid is itself -1.
     */
    private var lastThemeId: Int = -1

    private fun collectResource() {
        // Uses the same zid and type 1 that beforeShow passes to getCollect, so the lookup finds
        // rows saved here.
        val collectResource = CollectResource(
            themeBean.zid,
            1,
            JsonUtils.objectToJson(themeBean)
        )
        lifecycleScope.launchWhenCreated {
            // The selection is flipped first, so the new state decides whether to save or to
            // delete.
            binding.ivCollect.isSelected = !binding.ivCollect.isSelected
            if (binding.ivCollect.isSelected) {
                ToastUtils.showShort("收藏成功，可在【我的】中查看")
                this@ThemeDetailPop.collectResource = collectResource
                AppStore.dbGateway.collectDao().saveCollectResource(collectResource)
            } else {
                // Deletes with the newly built object rather than the stored field, then tells the
                // caller through func.
                AppStore.dbGateway.collectDao().delCollectResource(collectResource)
                func.invoke(Unit)
            }
        }
    }

    override fun beforeShow() {
        super.beforeShow()
        // Showing theme 7 twice skips this block, while switching to theme 8 reloads the collect
        // state and the banner.
        if (themeBean.zid != lastThemeId) {
            lastThemeId = themeBean.zid
            // A null result means the theme is not collected, which leaves the icon unselected.
            collectResource = AppStore.dbGateway.collectDao().getCollect(themeBean.zid, 1)
            binding.ivCollect.isSelected = collectResource != null
            val content: ArrayList<ThemeBean> = ArrayList()
            content.add(themeBean)
            content.add(themeBean)
            content.add(themeBean)
            binding.tvHint.text = themeBean.nickName.toString()
            binding.bannerTheme.setDatas(content)
            binding.bannerTheme.adapter.notifyDataSetChanged()
        }
    }

    override fun getBindingRoot(): View {
        // Inflates with attachToRoot false, so bottomPopupContainer only supplies layout params.
        binding = PopThemeDetailBinding.inflate(LayoutInflater.from(act), bottomPopupContainer, false)
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        safeUseEventBus()
        binding.tvTitle.text = themeBean.themeName
        lifecycleScope.launch {
            val themeResponse = apiCall { AppStore.apiGateway.getThemeDetail(themeBean.zid) }
            // Any other return code leaves themeWightList as it was, which is null if no fetch has
            // succeeded.
            if (themeResponse.returnCode == "SUCCESS") {
                themeWightList = themeResponse.data
                ThemeManager.saveThemeData(themeWightList, themeBean)
            }
        }
        if (SPConfig.isShowCopyRight) {
            SPConfig.isShowCopyRight = false
            PopupUtils.showPopup(CopyrightTipPop(act, themeBean.nickName.toString()))
        }

        // The same theme fills all three preview pages of the banner
        val content: ArrayList<ThemeBean> = ArrayList()
        content.add(themeBean)
        content.add(themeBean)
        content.add(themeBean)
        imagesAdapter = ImageThemeAdapter(act, content)
        binding.bannerTheme.apply {
            setBannerRound2(10f)
            setAdapter(imagesAdapter, false)
            setBannerGalleryEffect(35, 5, 0.9f)
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                // Positions 0 to 2 pick the matching indicator image, and any other position
                // leaves it unchanged.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> binding.ivIndicator.setImageResource(R.mipmap.icon_indicator_1)
                        1 -> binding.ivIndicator.setImageResource(R.mipmap.icon_indicator_2)
                        2 -> binding.ivIndicator.setImageResource(R.mipmap.icon_indicator_3)
                    }
                }

                override fun onPageScrollStateChanged(state: Int) {
                }

            })
        }
        binding.tvHint.singleClick {
            PopupUtils.showPopup(CopyrightTipPop(act, themeBean.nickName.toString()))
        }
        binding.ivDownArrows.singleClick {
            dismiss()
        }
        binding.tvApply.singleClick {
            // A sample plan is inserted only when the plan table is empty.
            if (AppStore.dbGateway.planDao().countAllPlan() == 0) {
                AppStore.dbGateway.insertSamplePlanInfo()
            }
            // Clears the earlier theme data before saving this theme's data, so nothing from the
            // previous theme is left behind.
            ThemeManager.clean()
            ThemeManager.saveThemeData(themeWightList, themeBean)
            SPConfig.lockPreviewColor = themeBean.previewColor
            CreateThemeActivity.launch(act)
        }
        binding.tvHint.text = themeBean.nickName
        binding.ivCollect.singleClick {
            collectResource()
        }
        binding.ivShare.singleClick {
            // Builds the share link by appending ?id= and the zid, so zid 42 gives a link ending
            // in ?id=42.
            PopupUtils.showPopup(SharePopup(act) { type: ShareType ->
                UMHelper.shareUrl(
                    act,
                    type,
                    StringBuilder("https://share.example/suoping/share_new.html")
                        .append("?id=").append(themeBean.zid.toString()).toString(),
                    "超喜欢这个锁屏，推给你",
                    "精挑细选，终于选中了它，你觉得咋样~"
                )
            })
        }
    }

    /**
     * Loads the picture at its original size without transformation and saves it under the current
     * time in milliseconds as its name.
     */
    fun onWallpaperSet() {
        Glide.with(context)
            .asBitmap()
            .load(themeBean.picUrl)
            .dontTransform()
            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
            .into(object : CustomTarget<Bitmap>() {
                override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    ImageUtils.saveImage(resource, context, System.currentTimeMillis().toString())
                    ToastUtils.showShort("已保存至相册")
                }

                // Nothing from the loaded bitmap is kept here, so there is nothing to release when
                // the load is cleared.
                override fun onLoadCleared(placeholder: Drawable?) {
                }
            })
    }
}
