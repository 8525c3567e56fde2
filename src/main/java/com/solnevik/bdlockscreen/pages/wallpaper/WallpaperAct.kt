/*
 * Hosts a back button, a TabLayout and a ViewPager2 of WallpaperFragment pages, one page per
 * wallpaper category. initView builds the first page for zid 6 and links the tabs to the pager.
 * initData observes the category list from WallpaperViewModel, overwrites or appends entries in
 * tabs, creates fragments for new positions and refreshes the adapter. The tabs list drives the
 * mediator's labels and the fragments list drives the inner adapter, so their sizes decide which
 * labels and pages appear.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.TabTypeBean
import com.solnevik.bdlockscreen.databinding.ActWallpaperBinding
import com.solnevik.bdlockscreen.databinding.TabMainTextBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.blankj.utilcode.util.ColorUtils

class WallpaperAct : BaseActivity() {
    private lateinit var binding: ActWallpaperBinding
    /**
     * VpAdapter reads this list directly. This class never reassigns it or removes from it, so
     * position 0 keeps the fragment created in initView.
     */
    private var fragments = arrayListOf<WallpaperFragment>()
    /**
     * One starting entry gives the first tab a label before the category list arrives. The first
     * fetched entry later replaces it at index 0.
     */
    private var tabs = arrayListOf<TabTypeBean>(
        TabTypeBean(6, "#今日主推")
    )

    private val mWallpaperViewModel: WallpaperViewModel by viewModels()


    override fun bindingRoot(): View {
        binding = ActWallpaperBinding.inflate(layoutInflater)
        return binding.root
    }

    override fun initView() {
        binding.ivBack.singleClick { finish() }

        val firstFragment = WallpaperFragment().apply {
            arguments = Bundle().apply { putInt("zid", 6) }
        }
        fragments.add(firstFragment)

        // Keeps up to 7 pages alive on each side of the current page instead of recreating them
        // while swiping.
        binding.vp2.offscreenPageLimit = 7
        val adapter = VpAdapter(this)
        binding.vp2.adapter = adapter

        binding.themeTab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // Selected tabs turn dark and unselected ones turn grey. The !! depends on each
                // tab having the custom view that the mediator below sets.
                tab.customView?.findViewById<TextView>(R.id.labelName)!!.setTextColor(ColorUtils.getColor(R.color.color_333333))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                tab.customView?.findViewById<TextView>(R.id.labelName)!!.setTextColor(ColorUtils.getColor(R.color.c_A0A2A5))
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })

        //配置tab
        TabLayoutMediator(binding.themeTab, binding.vp2) { tab, position ->
            val tabBinding = TabMainTextBinding.inflate(LayoutInflater.from(context))
            // A position beyond the end of tabs gets an empty label instead of an index error.
            if (position < tabs.size) {
                tabBinding.labelName.text = tabs[position].labelName
            } else {
                tabBinding.labelName.text = ""
            }
            tabBinding.labelName.textSize = 15f
            tab.customView = tabBinding.root
        }.attach()
    }


    override fun initData() {
        mWallpaperViewModel.mWallpaperTypesLiveData.observe(this) { list ->
            list?.forEachIndexed { index, tabTypeBean ->
                if (tabs.size > index) {
                    tabs[index] = tabTypeBean
                } else {
                    tabs.add(tabTypeBean)
                }
                // Index 0 reuses the fragment from initView, and the size check keeps repeated
                // emissions from adding duplicate pages. For example, a first list of 3 categories
                // adds fragments for indices 1 and 2, giving 3 pages, and emitting the same list
                // again adds none.
                if (index != 0 && fragments.size <= index) {
                    val fragment = WallpaperFragment().apply {
                        arguments = Bundle().apply { putInt("zid", tabTypeBean.zid) }
                    }
                    fragments.add(fragment)
                }
            }
            binding.vp2.adapter?.notifyDataSetChanged()
        }
        // Starts the fetch whose result reaches the observer registered above.
        mWallpaperViewModel.getWallpaperTypes()
    }


    // Method to start the Activity
    companion object {
        fun actionStart(activity: Activity) {
            activity.startActivity(Intent(activity, WallpaperAct::class.java))
        }
    }

    inner class VpAdapter(fragmentActivity: FragmentActivity) :
        FragmentStateAdapter(fragmentActivity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            // Returns the stored instance instead of building a new one, so each page's zid
            // argument comes from the fragments list.
            return fragments[position]
        }
    }

}
