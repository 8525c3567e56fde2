/*
 * Runs the first-launch guide as a four-page banner of paired images; on the last page the dot
 * indicator gives way to a go button. initData logs an impression event and wires the go button.
 * It also attaches GuideBannerAdapter over imgList and adds a page listener that logs an event per
 * page and swaps indicator and button visibility. bindingRoot has to run first, because every
 * later step uses the lateinit binding.
 */
package com.solnevik.bdlockscreen.pages.start

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivityGuideBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

class GuideActivity : BaseActivity() {

    private lateinit var binding: ActivityGuideBinding

    /**
     * Each Pair is (center image, top image), and list order is page order; index 3 is hard-coded
     * as the last page in both the adapter and the listener, so changing the count means updating
     * those checks.
     */
    private val imgList = listOf(
        Pair(R.mipmap.ic_guide_banner1_center, R.mipmap.ic_guide_banner1_top),
        Pair(R.mipmap.ic_guide_banner2_center, R.mipmap.ic_guide_banner2_top),
        Pair(R.mipmap.ic_guide_banner3_center, R.mipmap.ic_guide_banner3_top),
        Pair(R.mipmap.ic_guide_banner4_center, R.mipmap.ic_guide_banner4_top),
    )

    override fun bindingRoot(): View {
        binding =  ActivityGuideBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initData() {
        TrackHelper.onEvent("ydyzx1.IM")

        binding.ivGo.setOnClickListener(object : OnSingleClickListener(){
            // Opens home and records that the first start is over, then finishes so the back key
            // cannot return to the guide.
            override fun onSingleClick(view: View) {
                TrackHelper.onEvent("bdcy.CK")
                Utils.gotoHome(context)
                SPConfig.setFirstStart(false)
                finish()
            }
        })

        binding.guideBanner.setAdapter(GuideBannerAdapter(imgList))
        // Passing false keeps the layout's own indicator view instead of placing one inside the
        // banner.
        binding.guideBanner.setIndicator(binding.indicator, false)
        binding.guideBanner.addOnPageChangeListener(object : OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
            }

            override fun onPageSelected(position: Int) {
                // Event names use 1-based pages, e.g. position 2 logs "ydyzx3.IM"; page 0 repeats
                // the name initData logs.
                TrackHelper.onEvent("ydyzx${position + 1}.IM")
                // Positions 0 to 2 behave the same, and any other position leaves visibility as it
                // was.
                when (position) {
                    0 -> {
                        binding.indicator.visible()
                        binding.ivGo.gone()
                    }

                    1 -> {
                        binding.indicator.visible()
                        binding.ivGo.gone()
                    }

                    2 -> {
                        binding.indicator.visible()
                        binding.ivGo.gone()
                    }

                    3 -> {
                        binding.indicator.gone()
                        binding.ivGo.visible()
                    }
                }
            }

            override fun onPageScrollStateChanged(state: Int) {
            }

        })
    }

    override fun initView() {

    }

    /**
     * Inner, so context here is the activity's.
     */
    inner class GuideBannerAdapter(data:List<Pair<Int,Int>>)
        : BannerAdapter<Pair<Int, Int>, GuideImageHolder>(data) {

        override fun onBindView(holder: GuideImageHolder, imgs: Pair<Int, Int>, position: Int, size: Int) {
            // The last page draws its center image in imgCenter2 and hides imgCenter. Holders are
            // recycled between pages, so each branch must set both visibilities, or a reused
            // holder could show the wrong view.
            if (position == 3) {
                holder.imgCenter.gone()
                holder.imgCenter2.visible()
                holder.imgCenter2.setImageResource(imgs.first)
                holder.imgTop.setImageResource(imgs.second)
            } else {
                holder.imgCenter.visible()
                holder.imgCenter2.gone()
                holder.imgCenter.setImageResource(imgs.first)
                holder.imgTop.setImageResource(imgs.second)
            }
        }

        override fun onCreateHolder(parent: ViewGroup, viewType: Int): GuideImageHolder {
            return GuideImageHolder(LayoutInflater.from(context).inflate(R.layout.item_guide_banner, parent, false))
        }
    }


    /**
     * Caches the three ImageViews of item_guide_banner, looked up once per inflated page.
     */
    class GuideImageHolder(view: View) : RecyclerView.ViewHolder(view) {
        var imgTop : ImageView
        var imgCenter : ImageView
        var imgCenter2 : ImageView

        init {
            imgTop = view.findViewById(R.id.img_top)
            imgCenter = view.findViewById(R.id.img_center)
            imgCenter2 = view.findViewById(R.id.img_center2)
        }
    }

}
