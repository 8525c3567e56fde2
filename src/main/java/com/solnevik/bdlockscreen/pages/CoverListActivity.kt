/*
 * Opens a secondary screen that hosts one list fragment, chosen by an integer type passed in the
 * launching intent. start writes Type.value under the "type" extra, and initView reads it back and
 * adds the matching fragment to R.id.root. The three wallpaper types share one fragment, which
 * receives the same type number in its arguments.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.solnevik.baselib.base.BaseVBActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.comfragment.ChargeAnimHomeFragment
import com.solnevik.bdlockscreen.comfragment.ChargeAudioHomeFragment
import com.solnevik.bdlockscreen.comfragment.WallpaperListHomeFragment
import com.solnevik.bdlockscreen.databinding.ActivityCoverListBinding

/**
 * 封面列表，二级页
 */
class CoverListActivity : BaseVBActivity<ActivityCoverListBinding>() {
    companion object {
        fun start(activity: Context, type: Type) {
            val intent = Intent(activity, CoverListActivity::class.java)
            intent.putExtra("type", type.value)
            activity.startActivity(intent)
        }
    }

    enum class Type(val value: Int) {
        ChargeAnim(0), AppSkin(1), ChatBg(2), ChargeAudio(3), StaticWallpaper(4), DynamicsWallpaper(5), InteractWallpaper(6)
    }

    override fun initView() {
        // A missing extra falls back to 0, which is ChargeAnim.
        val type = intent.getIntExtra("type", 0)
        // A fragment restored after recreation is kept, so no second one is added on top of it.
        if (supportFragmentManager.findFragmentById(R.id.root) != null) return
        when (type) {
            Type.ChargeAnim.value -> {
                supportFragmentManager.beginTransaction()
                    .add(R.id.root, ChargeAnimHomeFragment())
                    .commitAllowingStateLoss()
            }

            // AppSkin and ChatBg, plus any unknown number, add no fragment, so the container stays
            // empty.
            Type.AppSkin.value -> {

            }

            Type.ChargeAudio.value -> {
                supportFragmentManager.beginTransaction()
                    .add(R.id.root, ChargeAudioHomeFragment())
                    .commitAllowingStateLoss()
            }

            // For example, type 5 (DynamicsWallpaper) adds a WallpaperListHomeFragment whose
            // arguments hold 5 under "type".
            Type.StaticWallpaper.value, Type.DynamicsWallpaper.value, Type.InteractWallpaper.value -> {
                supportFragmentManager.beginTransaction()
                    .add(R.id.root, WallpaperListHomeFragment().apply {
                        arguments = Bundle().also {
                            it.putInt("type", type)
                        }
                    })
                    .commitAllowingStateLoss()
            }
        }
    }
}
