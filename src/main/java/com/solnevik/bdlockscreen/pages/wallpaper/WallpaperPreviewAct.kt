package com.solnevik.bdlockscreen.pages.wallpaper

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import androidx.lifecycle.Observer
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.Target
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.enums.PopupAnimation
import com.umeng.socialize.UMShareAPI
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.base.saveImgToGallery
import com.solnevik.bdlockscreen.beans.BangBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.beans.WallPaperCommon
import com.solnevik.bdlockscreen.beans.Wallpaper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActWallpaperPreviewBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.listeren.WallpaperClickListener
import com.solnevik.bdlockscreen.popup.WallpaperPreviewPopup
import com.solnevik.bdlockscreen.popup.WallpaperSelectPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.CollectResource
import com.solnevik.bdlockscreen.theme.ThemeManager
import com.solnevik.bdlockscreen.utils.JsonUtils

/**
 * Full-screen preview screen for either a wallpaper item or a bang item, with favourite toggling,
 * saving to the gallery, preview modes and, for bang items, replacing the background picture.
 */
class WallpaperPreviewAct : BaseActivity(), WallpaperClickListener {
    /**
     * Assigned in bindingRoot; every other method reaches views through it, so that call must come
     * before initData, initView or any callback.
     */
    lateinit var binding: ActWallpaperPreviewBinding
    private lateinit var mShowAction: TranslateAnimation //出现动画
    /**
     * Non-null means the shown item is stored as a favourite; it is loaded in initData, swapped by
     * the collect toggle, and checked in dismissWallPaperCustomPic to decide whether to re-save.
     */
    var collectResource: CollectResource? = null
    private lateinit var mCloseAction: TranslateAnimation
    /**
     * When both extras arrive, the bang branch in initData runs second, so its lookup replaces
     * collectResource and the collect button stores the bang item.
     */
    private var wallpaperBean: WallPaperCommon? = null
    private var bangBean: BangBean? = null

    companion object {
        /**
         * Stores the preview colour in SPConfig before launching; if both beans are given, the
         * bang branch runs last and its value 1 overwrites the wallpaper's colour.
         */
        fun actionStart(
            activity: Activity,
            wallpaperBean: WallPaperCommon? = null,
            bangBean: BangBean? = null
        ) {
            val intent = Intent(activity, WallpaperPreviewAct::class.java).apply {
                wallpaperBean?.let {
                    putExtra("wallpaperBean", it)
                    SPConfig.setLockPreviewColor(it.previewColor)
                }
                bangBean?.let {
                    putExtra("bangBean", it)
                    SPConfig.setLockPreviewColor(1)
                }
            }
            // Started for a result so the caller sees the RESULT_OK that the collect toggle sets.
            activity.startActivityForResult(intent, 17)
        }
    }

    /**
     * Built on first show; the popup's callback sends the chosen mode into cutPreviewMode, which
     * updates the views and the shared preview state.
     */
    private val mPopWallpaperPreviewModePopup: BasePopupView by lazy {
        XPopup.Builder(this@WallpaperPreviewAct)
            .popupAnimation(PopupAnimation.NoAnimation).dismissOnTouchOutside(true)
            .asCustom(
                WallpaperPreviewPopup(this@WallpaperPreviewAct,
                    func = {
                        cutPreviewMode(it)
                    }) as BasePopupView
            )
    }
    /**
     * The popup gets this activity, which implements WallpaperClickListener;
     * dismissWallPaperCustomPic closes it after a picture is picked.
     */
    private val mPopWallpaperSelectPopup: BasePopupView by lazy {
        XPopup.Builder(this@WallpaperPreviewAct)
            .popupAnimation(PopupAnimation.NoAnimation).dismissOnTouchOutside(true)
            .asCustom(
                WallpaperSelectPopup(this@WallpaperPreviewAct)
            )
    }

    override fun bindingRoot(): View? {
        binding = ActWallpaperPreviewBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        // The spinner turns all the time, but it only shows while rlLoad is made visible during a
        // save.
        binding.ivLoad.startAnimation(
            AnimationUtils.loadAnimation(
                context,
                R.anim.rotate_anim
            )
        )
        if (intent.hasExtra("wallpaperBean")) {
            wallpaperBean = intent.getSerializableExtra("wallpaperBean") as WallPaperCommon
            Glide.with(this)
                .asDrawable().load(wallpaperBean?.wallpaperPic)
                .into(binding.ivWallpaper)
            // Favourite lookup for a wallpaper uses kind 2 and falls back to zid 0 when the bean
            // has no id.
            collectResource =
                AppStore.dbGateway.collectDao().getCollect(wallpaperBean?.zid ?: 0, 2)
        }

        if (intent.hasExtra("bangBean")) {
            bangBean = intent.getSerializableExtra("bangBean") as BangBean
            // Only bang items show view1 and the replace-wallpaper button.
            binding.view1.visible()
            binding.llReplaceWallpaper.visible()
            // With no background picture, ivWallpaper is not loaded by this branch and keeps
            // whatever it already had.
            if (bangBean?.wallpaperPic != null) {
                Glide.with(this)
                    .asDrawable()
                    .load(bangBean?.wallpaperPic)
                    .skipMemoryCache(true)
                    .dontTransform()
                    .override(Target.SIZE_ORIGINAL)
                    .into(binding.ivWallpaper)
            }
            Glide.with(this)
                .asDrawable().load(bangBean?.picUrl)
                .skipMemoryCache(true)
                .into(binding.ivBang)
            // Same lookup as above but with kind 3 for bang items.
            collectResource =
                AppStore.dbGateway.collectDao().getCollect(bangBean?.zid ?: 0, 3)
        }
        // The selected state of ivWallpaperBang mirrors the favourite state; the collect handler
        // flips it.
        if (collectResource != null) {
            binding.ivWallpaperBang.isSelected = true
        }

    }

    override fun initView() {
        // Resets the shared state to 0 so that the observer registered next first gets 0 and
        // slides the bar into view.
        ThemeManager.previewState.value = 0
        changePreviewMode()
        // Alpha 80 out of 255 makes the bar's background mostly see-through.
        binding.llFuncation.background.alpha = 80
        //返回
        binding.ivBack.singleClick {
            finish()
        }
        binding.ivWallpaper.setOnClickListener {
            // A null value counts as not 0, so it also falls into the branch that returns to mode
            // 0.
            val preMode = ThemeManager.previewState.value
            if (preMode != 0) {
                cutPreviewMode(0)
                binding.ivDesktop.gone()
            } else {
                // In mode 0 a tap toggles the bar; its visibility changes only in the animation
                // listeners, so the bar stays on screen while it slides.
                if (binding.llFuncation.visibility == View.VISIBLE) {
                    binding.ivBack.gone()
                    binding.llFuncation.startAnimation(mCloseAction)
                } else {
                    binding.ivBack.visible()
                    binding.llFuncation.startAnimation(mShowAction)
                }
            }
        }

        //收藏
        binding.llCollect.singleClick {
            // Bang items take priority over wallpapers; the item is built before launching so the
            // delete below matches on the same zid and kind.
            val item = if (bangBean != null) {
                CollectResource(
                    bangBean?.zid ?: 0,
                    3,
                    JsonUtils.objectToJson(bangBean)
                )
            } else {
                CollectResource(
                    wallpaperBean?.zid ?: 0,
                    2,
                    JsonUtils.objectToJson(wallpaperBean)
                )
            }
            lifecycleScope
                .launchWhenCreated {
                    // RESULT_OK is set on every toggle, including removal, so the caller can
                    // refresh its favourites.
                    setResult(RESULT_OK)
                    // The state is flipped first, so a true value after the flip means the item
                    // was just added and must be saved.
                    binding.ivWallpaperBang.isSelected = !binding.ivWallpaperBang.isSelected
                    if (binding.ivWallpaperBang.isSelected) {
                        ToastUtils.showShort("收藏成功，可在【我的】中查看")
                        collectResource = item
                        AppStore.dbGateway.collectDao()
                            .saveCollectResource(item)
                    } else {
                        collectResource = null
                        AppStore.dbGateway.collectDao().delCollectResource(item)
                    }
                }
        }
        //保存图片
        binding.llDown.singleClick {
            // Non-VIP users go through the reward video; savePicture then runs from
            // onActivityResult once that screen reports isComplete.
            if (UserHelper.isVip()) {
                binding.rlLoad.visible()
                savePicture()
            } else {
                val intent = Intent(this@WallpaperPreviewAct, RewardVideoActivity::class.java)
                startActivityForResult(intent, 17)
            }
        }
        //预览
        binding.llPreview.singleClick {
            // Bang items go straight to mode 1; others pick a mode through the popup.
            if (bangBean != null) {
                cutPreviewMode(1)
            } else {
                mPopWallpaperPreviewModePopup.show()
            }
        }
        //替换壁纸
        binding.llReplaceWallpaper.singleClick {
            mPopWallpaperSelectPopup.show()
        }

    }

    /**
     * 改变预览模式
     */
    private fun changePreviewMode() {
        // The bar slides up from one own height below into place over 200 ms.
        mShowAction =
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f, Animation.RELATIVE_TO_SELF, 0f)
        mShowAction.duration = 200
        // The reverse of mShowAction: the bar slides from its place down by its own height.
        mCloseAction =
            TranslateAnimation(Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 1f)
        mCloseAction.duration = 200
        mCloseAction.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {
            }

            override fun onAnimationEnd(p0: Animation?) {
                // Hiding only at the end keeps the bar visible while it slides out.
                binding.llFuncation.gone()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        mShowAction.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(p0: Animation?) {

            }

            override fun onAnimationEnd(p0: Animation?) {
                binding.llFuncation.visible()
            }

            override fun onAnimationRepeat(p0: Animation?) {
            }
        })
        //预览模式变化时切换功能栏和返回按钮
        ThemeManager.previewState.observe(this, Observer {
            // Example: cutPreviewMode(2) hides the bar and shows ivDesktop, then this observer
            // sets the bar INVISIBLE, hides ivBack and plays the close slide, which leaves the bar
            // GONE.
            binding.llFuncation.visibility = if (it != null && it == 0) View.VISIBLE else View.INVISIBLE
            binding.ivBack.visibility = if (it != 0) View.GONE else View.VISIBLE
            if (it != 0) {
                binding.llFuncation.startAnimation(mCloseAction)
            } else {
                binding.llFuncation.startAnimation(mShowAction)
            }
        })
    }

    /**
     * Sets the views for the mode, then writes the shared state so the observer in
     * changePreviewMode runs; mode 0 shows the bar, 1 hides everything, 2 also shows ivDesktop.
     */
    fun cutPreviewMode(mode: Int) {
        // Values other than 0 to 2 change no views here but are still stored, and the observer
        // treats them like a preview mode.
        when (mode) {
            0 -> {
                binding.llFuncation.visibility = View.VISIBLE
                binding.ivDesktop.visibility = View.GONE
            }
            1 -> {
                binding.llFuncation.visibility = View.GONE
                binding.ivDesktop.visibility = View.GONE
            }
            2 -> {
                binding.llFuncation.visibility = View.GONE
                binding.ivDesktop.visibility = View.VISIBLE
            }
        }
        ThemeManager.previewState.value = mode
    }

    /**
     * 保存图片
     */
    private fun savePicture() {
        // Called both directly for VIP users and after a completed reward video.
        binding.constraint.saveImgToGallery(this)
        // The loading overlay is hidden after a fixed 1000 ms, however long saveImgToGallery
        // takes.
        binding.ivLoad.postDelayed(Runnable {
            binding.rlLoad.gone()
        }, 1000)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Passes every result on to UMShareAPI so share callbacks still arrive.
        UMShareAPI.get(application).onActivityResult(requestCode, resultCode, data)
        // Saves only when all three hold; a missing isComplete extra reads as false.
        if (resultCode == RESULT_OK && requestCode == 17 && data?.getBooleanExtra("isComplete", false) == true) {
            savePicture()
        }
    }

    override fun dismissWallPaperCustomPic(pic: String?) {
        // Changes the bean itself, so later collect toggles write JSON with the new picture; with
        // no bang bean, null is loaded.
        bangBean?.wallpaperPic = pic
        Glide.with(this).load(bangBean?.wallpaperPic).into(binding.ivWallpaper)
        // Only an item that is already a favourite is saved again, with the same zid and kind 3
        // but updated JSON.
        if (collectResource != null) {
            val item = CollectResource(
                bangBean?.zid ?: 0,
                3,
                JsonUtils.objectToJson(bangBean)
            )
            lifecycleScope
                .launchWhenCreated {
                    collectResource = item
                    AppStore.dbGateway.collectDao()
                        .saveCollectResource(item)
                }
        }
        mPopWallpaperSelectPopup.dismiss()
    }


    /**
     * Picking a catalogue wallpaper has no effect on this screen.
     */
    override fun dismissWallPaper(wallpaper: Wallpaper?) {
    }


}
