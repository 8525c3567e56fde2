/*
 * Shows a three-page swipeable image guide with a go button that advances it page by page. On the
 * last page the button opens MainActivity, clears the first-start flag and closes the guide.
 * curPage is shared by the page-change callback and the button handler, so swipes and taps stay in
 * step.
 */
package com.solnevik.bdlockscreen.pages.start

import android.content.Intent
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivityGuideVideoBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.MainActivity
import com.solnevik.bdlockscreen.utils.TrackHelper

class GuideVideoActivity : BaseActivity() {

    private lateinit var binding :ActivityGuideVideoBinding

    private var curPage = 0

    override fun bindingRoot(): View {
        binding = ActivityGuideVideoBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {

    }

    override fun initView() {

        val szList = listOf(
            R.mipmap.ic_item_guide0,
            R.mipmap.ic_item_guide1,
            R.mipmap.ic_item_guide2
        )
        val adapter = GuideAdapter()
        adapter.setList(szList)
        // A limit of 2 keeps both other pages of the three built while any one is visible.
        binding.viewPager.offscreenPageLimit = 2
        binding.viewPager.adapter = adapter

        binding.viewPager.registerOnPageChangeCallback(object :ViewPager2.OnPageChangeCallback(){
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                curPage = position
                // Index 2 is the last of szList's three images, so only that page shows the end
                // version of the go image.
                if(curPage == 2){
                    binding.ivGo.setImageResource(R.mipmap.ic_splash_go_end)
                }else{
                    binding.ivGo.setImageResource(R.mipmap.ic_splash_go)
                }
            }
        })

        binding.ivGo.singleClick(100){
            when(curPage){
                0 -> TrackHelper.onEvent("ydy1.CK")
                1 -> TrackHelper.onEvent("ydy2.CK")
                2 -> TrackHelper.onEvent("ydy3.CK")
            }
            // Pages before the last scroll forward with animation. For example, a tap on page 1
            // sets curPage to 2 and scrolls there, and onPageSelected then swaps in the end image.
            if(curPage >= 2){
                startActivity(Intent(context,MainActivity::class.java))
                SPConfig.setFirstStart(false)
                finish()
            }else{
                curPage++
                binding.viewPager.setCurrentItem(curPage,true)
            }
        }

    }
}
