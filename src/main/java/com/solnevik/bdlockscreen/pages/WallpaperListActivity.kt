/*
 * Shows a list of one content kind, chosen by an integer "type" extra. launch writes that extra,
 * and initView reads it back to pick a list fragment, a title and header styling, then places the
 * fragment in the container. Each time the activity comes back from being stopped, onRestart asks
 * InterstitialAdMgr to show a back ad and passes it a lambda that loads another interstitial
 * through a helper kept for the activity's lifetime.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import androidx.annotation.IntDef
import androidx.lifecycle.lifecycleScope
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.comfragment.AbsListFragment
import com.solnevik.bdlockscreen.comfragment.AppSkinListFragment
import com.solnevik.bdlockscreen.comfragment.CallShowListFragment
import com.solnevik.bdlockscreen.comfragment.ChargeAnimListFragment
import com.solnevik.bdlockscreen.comfragment.ChatBgListFragment
import com.solnevik.bdlockscreen.comfragment.DynamicsWallpaperListFragment
import com.solnevik.bdlockscreen.comfragment.InteractWallpaperListFragment
import com.solnevik.bdlockscreen.comfragment.StaticWallpaperListFragment
import com.solnevik.bdlockscreen.databinding.ActivityWallpaperListBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.widget.InterstitialAdLoadHelper
import com.solnevik.bdlockscreen.widget.InterstitialAdMgr

/**
 *  描述　：按类型展示来电秀、皮肤、壁纸等列表的页面
 */
class WallpaperListActivity : BaseVBActivity<ActivityWallpaperListBinding>() {

    companion object {
        /**
         * The extra goes under the key "type", the same key initView reads, so the two must stay
         * in step.
         */
        fun launch(context: Context, @LaunchType launchFlag: Int) {
            val intent = Intent(context, WallpaperListActivity::class.java)
            intent.putExtra("type", launchFlag)
            context.startActivity(intent)
        }
    }

    /**
     * With SOURCE retention, this IntDef only lets lint check the arguments to launch; nothing of
     * it exists at runtime.
     */
    @IntDef(
        LaunchType.CALL_SHOW,
        LaunchType.APP_SKIN,
        LaunchType.BG_CHAT,
        LaunchType.INTERACTION,
        LaunchType.WALLPAPER_STATIC,
        LaunchType.WALLPAPER_DYNAMIC,
        LaunchType.CHARGE_ANIM,
    )
    @Retention(AnnotationRetention.SOURCE)
    annotation class LaunchType {
        companion object {
            const val CALL_SHOW = 0
            const val APP_SKIN = 1
            const val BG_CHAT = 2
            const val INTERACTION = 3
            const val WALLPAPER_STATIC = 4
            const val WALLPAPER_DYNAMIC = 5
            const val CHARGE_ANIM = 6
        }
    }


    override fun initView() {
        val fragment: AbsListFragment<*, *>
        val title: String
        // A missing extra reads as 0, which opens the call show list exactly like CALL_SHOW does.
        when (intent.getIntExtra("type", 0)) {
            LaunchType.CALL_SHOW -> {
                // Only CALL_SHOW (6), APP_SKIN (5) and CHARGE_ANIM (2) set a showType on tvCourse;
                // every other branch hides it.
                binding.tvCourse.showType = 6
                fragment = CallShowListFragment()
                title = "来电秀"
            }

            LaunchType.APP_SKIN -> {
                binding.tvCourse.showType = 5
                fragment = AppSkinListFragment()
                title = "应用皮肤"
            }

            LaunchType.BG_CHAT -> {
                binding.tvCourse.gone()
                fragment = ChatBgListFragment()
                title = "聊天背景"
            }

            LaunchType.INTERACTION -> {
                binding.tvCourse.gone()
                fragment = InteractWallpaperListFragment()
                title = "互动壁纸"
            }

            LaunchType.WALLPAPER_STATIC -> {
                binding.tvCourse.gone()
                fragment = StaticWallpaperListFragment()
                title = "静态壁纸"
            }

            LaunchType.WALLPAPER_DYNAMIC -> {
                binding.tvCourse.gone()
                fragment = DynamicsWallpaperListFragment()
                title = "动态壁纸"
            }
            LaunchType.CHARGE_ANIM -> {
                binding.tvCourse.showType = 2
                // Only the charge animation branch swaps the header image and tints the divider;
                // the other branches leave the layout defaults.
                binding.ivBg.setImageResource(R.mipmap.ic_list_top_bg_charge_audio)
                binding.viewLine.backgroundTintList=ColorStateList.valueOf(Color.parseColor("#c3d182"))
                fragment = ChargeAnimListFragment()
                title = "充电动画"
            }

            else -> {
                binding.tvCourse.gone()
                fragment = CallShowListFragment()
                title = ""
            }
        }
        // The fragment is added only when the container holds none, so a restored one is kept.
        if (supportFragmentManager.findFragmentById(R.id.container) == null) {
            // When a restored fragment is found, the fragment built above is dropped, while the
            // title still follows the current extra.
            supportFragmentManager.beginTransaction().add(R.id.container, fragment)
                .commit()
        }
        binding.tvTitle.text = title
        // Both the back arrow and the title close the page.
        binding.ivBack.singleClick { finish() }
        binding.tvTitle.singleClick { finish() }
    }

    /**
     * The helper is created once with the activity and reused on every restart.
     */
    private val interstitialAdHelper = InterstitialAdLoadHelper()
    /**
     * onRestart runs only when a stopped activity comes back to the front, not on first creation.
     */
    override fun onRestart() {
        super.onRestart()
        InterstitialAdMgr.showDetailBackAd(lifecycleScope) {
            interstitialAdHelper.loadAd(this, lifecycleScope)
        }
    }
}
