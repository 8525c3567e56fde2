/*
 * Shows a teaser screen for the scene type given in the intent, with a count of people waiting for
 * it and a button to add oneself. The activity asks NewScenesViewModel for the count and observes
 * its two LiveData fields. It switches the button and heart icon between the empty and filled
 * looks. A per-type flag in SPConfig records whether the user already wished, and it drives both
 * the first look and the click guard.
 */
package com.solnevik.bdlockscreen.pages.scenes

import android.view.LayoutInflater
import android.view.View
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ToastUtils
import com.blankj.utilcode.util.ClickUtils
import com.blankj.utilcode.util.SizeUtils
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivityNewScenesBinding
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.ext.singleClick

class NewScenesActivity : BaseActivity() {

    private val binding by lazy {
        ActivityNewScenesBinding.inflate(LayoutInflater.from(this))
    }

    private val viewModel by viewModels<NewScenesViewModel>()

    /**
     * Scene type, 8 until initView reads the extra; the same value picks the artwork and is sent
     * with both requests.
     */
    private var type=8

    override fun bindingRoot(): View {
        return binding.root
    }

    override fun initData() {
        // Sends whatever type holds at this moment, so the right scene is only asked for once
        // initView has read the extra.
        viewModel.loadWishInitialData(type)
    }

    override fun initView() {
        type = intent.getIntExtra("type",8)
        binding.close.singleClick {
            finish()
        }
        ClickUtils.expandClickArea(binding.close, SizeUtils.dp2px( 5f))
        binding.apply {
            // Only types 1 and 8 get artwork; any other value keeps the layout's defaults.
            when(type) {
                1->{
                    background.setBackgroundResource(R.mipmap.ic_new_scenes_love_bg)
                    sceneBg.setImageResource(R.mipmap.ic_new_scenes_love)
                }
                8->{
                    background.setBackgroundResource(R.mipmap.ic_new_scenes_idol_bg)
                    sceneBg.setImageResource(R.mipmap.ic_new_scenes_idol)
                }
            }
        }

        viewModel.wishInitialData.observe(this, Observer {
            val countStr = "${it}人期待"
            binding.countText.text=countStr
        })
        viewModel.wishResult.observe(this, Observer {
            binding.wishBtn.setImageResource(R.mipmap.ic_new_scence_wishing_btn)
            binding.countText.drawable(R.mipmap.ic_new_scenes_xin)
        })
        checkWishStatus()

        binding.wishBtn.singleClick {
            // The user already wished for this type, so show a hint instead of counting them
            // twice.
            if(SPConfig.getWishStatus(type)) {
                ToastUtils.showShort("和布丁一起期待吧~")
                return@singleClick
            }
            viewModel.wish(type)
        }
    }

    private fun checkWishStatus() {
        if(SPConfig.getWishStatus(type)) {
            binding.wishBtn.setImageResource(R.mipmap.ic_new_scence_wishing_btn)
            binding.countText.drawable(R.mipmap.ic_new_scenes_xin)
        }else {
            binding.wishBtn.setImageResource(R.mipmap.ic_new_scence_wish_btn)
            binding.countText.drawable(R.mipmap.ic_new_scenes_xin_empty)
        }
    }

    private fun setDrawableStart(icon: Int) {
        val drawable = ContextCompat.getDrawable(this, icon)!!
        // setCompoundDrawables draws with the drawable's own bounds, so without them the icon
        // would have zero size.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight())
        binding.countText.setCompoundDrawables(drawable, null, null, null)
    }



}
