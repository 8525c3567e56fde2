/*
 * Shows a looping gallery banner of three module previews and saves the user's pick. The preview
 * images depend on the stored time location, so they vary with the choice made on the
 * time-location screen. Banner item positions run one ahead of the real page index, and confirming
 * converts back before storing the index. Confirming also clears the first-start flag, closes the
 * theme-creation screen, opens home and finishes this screen.
 */
package com.solnevik.bdlockscreen.pages

import android.content.Context
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ActivitySelectModuleBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.creatloclscreen.CreateThemeActivity
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.utils.Utils
import com.youth.banner.adapter.BannerAdapter
import com.youth.banner.listener.OnPageChangeListener

class SelectModuleActivity : BaseActivity() {

    private lateinit var binding: ActivitySelectModuleBinding

    override fun bindingRoot(): View {
        binding = ActivitySelectModuleBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.banner.setIndicator(binding.indicator, false)
        // Turns on the banner's gallery style, where neighbouring pages show beside the current
        // one.
        binding.banner.setBannerGalleryEffect(67,2,0.95f)
        binding.banner.adapter = SelectModuleAdapter()
        // Converts the stored zero-based module index to a banner item. -1 means nothing is chosen
        // yet and opens the first page (item 1), and a stored 2 opens item 3.
        binding.banner.currentItem = if(SPConfig.curModuleIndex==-1) 1 else SPConfig.curModuleIndex+1
        binding.banner.addOnPageChangeListener(object :OnPageChangeListener{
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {

            }

            // The position here is the real page index 0..2, not the banner item, so the tracking
            // labels and titles start at 0. Any position other than 1 or 2 shows the first title.
            override fun onPageSelected(position: Int) {
                TrackHelper.onEvent("mb.IM",
                    when(position){
                        0 -> "mb1"
                        1 -> "mb2"
                        2 -> "mb3"
                        else -> ""
                    }
                )
                binding.ivTitle.setImageResource(
                    when (position) {
                        1 -> R.mipmap.ic_select_module_title_2
                        2 -> R.mipmap.ic_select_module_title_3
                        else -> R.mipmap.ic_select_module_title_1
                    }
                )
            }

            override fun onPageScrollStateChanged(state: Int) {

            }

        })
        // Both tracking and saving read the banner item, so the item-to-index shift must match the
        // one used at startup.
        binding.tvConfirm.singleClick {
            // Banner's current item is offset by one because of the looping pages
            TrackHelper.onEvent("mbxz.IM",
                when(binding.banner.currentItem){
                    1 -> "mb1"
                    2 -> "mb2"
                    3 -> "mb3"
                    else -> ""
                }
            )
            // The stored index is what the startup conversion reads back, so item 1 becomes 0 and
            // item 3 becomes 2.
            SPConfig.firstStart = false
            SPConfig.curModuleIndex = binding.banner.currentItem -1
            // Closes the theme-creation screen if it is in the back stack, so leaving home does
            // not return to it.
            ActivityUtils.finishActivity(CreateThemeActivity::class.java)
            Utils.gotoHome(this)
            this.finish()
        }

    }

    override fun initData() {

    }

    companion object {
        /**
         * Starts this screen with a plain intent and no extras, so the initial page comes only
         * from the stored module index.
         */
        fun launch(context: Context) {
            context.startActivity(Intent(context, SelectModuleActivity::class.java))
        }
    }

    /**
     * The three entries only set the page count to three, and their values are never read. Each
     * page's image comes from its position and the stored time location.
     */
    class SelectModuleAdapter : BannerAdapter<Int, BaseViewHolder>(ArrayList<Int>().apply {
        repeat(3) {
            add(1)
        }
    }) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
            return BaseViewHolder(ImageView(parent.context).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            })
        }

        // Picks a preview from the real page index (0..2) and the time location. Locations 1..4
        // choose the b..e image sets, and 0 or any other value falls back to the a set. For
        // example, position 2 with location 3 shows img_select_module_d3.
        override fun onBindView(holder: BaseViewHolder, data: Int, position: Int, size: Int) {
            val imageView = holder.itemView as ImageView
            imageView.setImageResource(
                when(position){
                    1->{
                        when(SPConfig.currentTimeLocation){
                            1-> R.mipmap.img_select_module_b2
                            2-> R.mipmap.img_select_module_c2
                            3-> R.mipmap.img_select_module_d2
                            4-> R.mipmap.img_select_module_e2
                            else -> R.mipmap.img_select_module_a2
                        }
                    }
                    2->{
                        when(SPConfig.currentTimeLocation){
                            1-> R.mipmap.img_select_module_b3
                            2-> R.mipmap.img_select_module_c3
                            3-> R.mipmap.img_select_module_d3
                            4-> R.mipmap.img_select_module_e3
                            else -> R.mipmap.img_select_module_a3
                        }
                    }
                    else->{
                        when(SPConfig.currentTimeLocation){
                            1-> R.mipmap.img_select_module_b1
                            2-> R.mipmap.img_select_module_c1
                            3-> R.mipmap.img_select_module_d1
                            4-> R.mipmap.img_select_module_e1
                            else -> R.mipmap.img_select_module_a1
                        }
                    }
                }
            )
        }

    }

}
