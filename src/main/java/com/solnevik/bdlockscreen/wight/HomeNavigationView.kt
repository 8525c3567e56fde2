/*
 * Shows a four-tab bottom bar that drives a ViewPager2 and mirrors its current page. The init
 * block picks one of two layouts and tab orders from SPConfig.homeNavigationType, and every later
 * lookup goes through the map and arrays it fills, which are indexed by pager position. A tap on a
 * tab moves the pager and redraws the selection, and a swipe reaches the same redraw through
 * PageChangedCallback, which bind registers and onDetachedFromWindow removes. bind must run before
 * any tab is tapped, since onClick dereferences the pager with !!.
 */
package com.solnevik.bdlockscreen.wight

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.viewpager2.widget.ViewPager2
import com.airbnb.lottie.LottieAnimationView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.ViewHomeNavBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.utils.TrackHelper

class HomeNavigationView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr), View.OnClickListener {

    private val binding: ViewHomeNavBinding
    /**
     * Set only by bind and null until then; it is also the pager the callback is unregistered from
     * on detach.
     */
    private var viewPager: ViewPager2? = null

    /**
     * Lazy single instance, so the object registered in bind is the same one unregistered later.
     */
    private val pageChangeCallback: PageChangedCallback by lazy {
        PageChangedCallback()
    }

    inner class PageChangedCallback : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            setItemSelected(position)
        }
    }

    /**
     * viewPager 的index
     */
    private val tabIndex: Map<Int, Int>
    /**
     * These icons and the two arrays below share one order, where slot i is the tab shown at pager
     * position i. With type -99, position 0 is the wallpaper tab, so it gets ic_home_navigation2,
     * home_wallpaper.json and ivWallpaper, the same triple it has at position 1 in the other
     * layout.
     */
    private val normalImages: Array<Int>

    private val selectedImages: Array<String>
    private val aniImageViews: Array<LottieAnimationView>

    init {
        // -99 selects view_home_nav2 with wallpaper first and widget third, and any other value
        // keeps widget first. onClick repeats this check, so the two places must agree.
        if (SPConfig.homeNavigationType == -99) {
            inflate(context, R.layout.view_home_nav2, this)
            binding = ViewHomeNavBinding.bind(this);
            tabIndex = mapOf(
                binding.tabWidget.id to 2,
                binding.tabWallpaper.id to 0,
                binding.tabInteraction.id to 1,
                binding.tabMine.id to 3
            )
            normalImages = arrayOf(
                R.drawable.ic_home_navigation2,
                R.drawable.ic_home_navigation3,
                R.drawable.ic_home_navigation1,
                R.drawable.ic_home_navigation4
            )
            selectedImages = arrayOf(
                "lottie/home/home_wallpaper.json",
                "lottie/home/home_interaction.json",
                "lottie/home/home_widget.json",
                "lottie/home/home_mine.json"
            )
            aniImageViews = arrayOf(
                binding.ivWallpaper,
                binding.ivInteraction,
                binding.ivWidget,
                binding.ivMine
            )
        } else {
            inflate(context, R.layout.view_home_nav, this)
            binding = ViewHomeNavBinding.bind(this);
            tabIndex = mapOf(
                binding.tabWidget.id to 0,
                binding.tabWallpaper.id to 1,
                binding.tabInteraction.id to 2,
                binding.tabMine.id to 3
            )
            normalImages = arrayOf(
                R.drawable.ic_home_navigation1,
                R.drawable.ic_home_navigation2,
                R.drawable.ic_home_navigation3,
                R.drawable.ic_home_navigation4
            )
            selectedImages = arrayOf(
                "lottie/home/home_widget.json",
                "lottie/home/home_wallpaper.json",
                "lottie/home/home_interaction.json",
                "lottie/home/home_mine.json"
            )
            aniImageViews = arrayOf(
                binding.ivWidget,
                binding.ivWallpaper,
                binding.ivInteraction,
                binding.ivMine
            )
        }

        binding.tabWidget.setOnClickListener(this)
        binding.tabWallpaper.setOnClickListener(this)
        binding.tabInteraction.setOnClickListener(this)
        binding.tabMine.setOnClickListener(this)
        // The new-label on the interaction tab stays visible until that tab has been tapped once.
        // In edit mode SPConfig is not read and the label shows.
        binding.ivInteractionLabelNew.isGone = !isInEditMode && SPConfig.isClickedHomeInteraction
        // Start state is page 0, drawn before any pager is bound.
        setItemSelected(0)
    }

    private fun setItemSelected(index: Int) {
        // Each selection resets the floating view's vertical offset, whichever path triggered it.
        VipFloatingHelper.instance.floatingView?.translationY = 0f

        binding.apply {
            tvWidget.isSelected = tabIndex[tabWidget.id] == index
            tvWallpaper.isSelected = tabIndex[tabWallpaper.id] == index
            tvInteraction.isSelected = tabIndex[tabInteraction.id] == index
            tvMine.isSelected = tabIndex[tabMine.id] == index
            // Only the selected slot loads its Lottie file. Every other slot gets its static
            // drawable back, which replaces any animation left from an earlier selection.
            normalImages.forEachIndexed { position, res ->
                if (position == index) {
                    aniImageViews[index].setAnimation(selectedImages[position])
                } else {
                    aniImageViews[position].setImageResource(res)
                }
            }
            // index must be 0 to 3, because a position outside the arrays would throw here.
            aniImageViews[index].playAnimation()
        }
    }

    fun bind(viewPager: ViewPager2) {
        this.viewPager = viewPager
        viewPager.registerOnPageChangeCallback(pageChangeCallback)
    }

    override fun onClick(v: View) {
        when (v) {
            binding.tabWidget -> {
                TrackHelper.onEvent("tztab.CK")
                if (SPConfig.homeNavigationType == -99) {
                    viewPager!!.setCurrentItem(2, false)
                } else
                    viewPager!!.setCurrentItem(0, false)
            }

            binding.tabWallpaper -> {
                TrackHelper.onEvent("bztab.CK")
                if (SPConfig.homeNavigationType == -99) {
                    viewPager!!.setCurrentItem(0, false)
                } else
                    viewPager!!.setCurrentItem(1, false)
            }

            binding.tabInteraction -> {
                TrackHelper.onEvent("hdbztab.CK")
                if (SPConfig.homeNavigationType == -99) {
                    viewPager!!.setCurrentItem(1, false)
                } else
                    viewPager!!.setCurrentItem(2, false)
                binding.ivInteractionLabelNew.gone()
                SPConfig.isClickedHomeInteraction = true
            }

            binding.tabMine -> {
                TrackHelper.onEvent("wdtab.CK")
                viewPager!!.setCurrentItem(3, false)
            }

            else -> {}
        }
        // Redraws from the pager's actual item. This also covers a tap on the tab already shown,
        // where setCurrentItem reports no page change.
        setItemSelected(viewPager!!.currentItem)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Pairs with the registration in bind so the pager stops calling into a detached view.
        viewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
    }

}
