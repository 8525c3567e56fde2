/*
 * Horizontally scrolling row of entry icons on the home wallpaper page. Each icon's click logs a
 * tracking event and stores a name for the tapped entry in
 * InterstitialAdMgr.curClickWallpaperTitle. It then opens a list page: WallpaperListActivity with
 * a per-icon int, or CoverListActivity for charge audio.
 */
package com.solnevik.bdlockscreen.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.HorizontalScrollView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.LayoutHomeWallpaperTitleBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.CoverListActivity
import com.solnevik.bdlockscreen.pages.WallpaperListActivity
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.widget.InterstitialAdMgr

/**
 *  首页壁纸页面标题
 */
class HomeWallpaperTitle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : HorizontalScrollView(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Inflating with this as root attaches the layout to the scroll view and returns the scroll
     * view itself, which bind then searches. HorizontalScrollView accepts only one direct child,
     * so the layout needs a single top-level view.
     */
    private val binding = LayoutHomeWallpaperTitleBinding.bind(
        LayoutInflater.from(context).inflate(
            R.layout.layout_home_wallpaper_title,
            this
        )
    )

    init {
        initView()
    }

    private fun initView() {
        binding.ivChargeAnim.singleClick {
            TrackHelper.onEvent("cddh.CK")
            // The name is written before the launch call, and each icon below repeats this pattern
            // with its own event, name and list argument.
            InterstitialAdMgr.curClickWallpaperTitle = "ChargeAnim"
            WallpaperListActivity.launch(
                context,
                6
            )
        }

        binding.ivCallShow.singleClick {
            TrackHelper.onEvent("ldx.CK")
            InterstitialAdMgr.curClickWallpaperTitle = "CallShow"
            WallpaperListActivity.launch(
                context,
                0
            )
        }

        binding.ivSkin.singleClick {
            TrackHelper.onEvent("yypf.CK")
            InterstitialAdMgr.curClickWallpaperTitle = "Skin"
            WallpaperListActivity.launch(
                context,
                1
            )
        }

        binding.ivChargeAudio.singleClick {
            TrackHelper.onEvent("cdtsy.CK")
            InterstitialAdMgr.curClickWallpaperTitle = "ChargeAudio"
            CoverListActivity.start(context, CoverListActivity.Type.ChargeAudio)
        }

        binding.ivChatBg.singleClick {
            TrackHelper.onEvent("ltbj.CK")
            InterstitialAdMgr.curClickWallpaperTitle = "ChatBg"
            WallpaperListActivity.launch(
                context,
                2
            )
        }
    }
}
