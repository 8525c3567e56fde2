/*
 * Supplies a ViewPager2 with two pages, building a fresh MainFragment for position 0 and a
 * MineFragment for position 1.
 */
package com.solnevik.bdlockscreen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.solnevik.bdlockscreen.pages.main.MainFragment
import com.solnevik.bdlockscreen.pages.mine.MineFragment

class MainViewPagerAdapter(fragmentActivity: FragmentActivity) :
    FragmentStateAdapter(fragmentActivity) {

    // viewpager-fragment之间的index
    private var INDEX_HOUSE_LIST = 0

    private val INDEX_DATA = 1
    private val INDEX_ME = 2

    override fun createFragment(position: Int): Fragment {
        // Only position 0 maps to MainFragment; every other position gets MineFragment.
        return if (position == 0) {
            MainFragment()
        } else {
            MineFragment()
        }
    }

    override fun getItemCount(): Int {
        // Must match createFragment: raising this count alone adds pages that all show
        // MineFragment.
        return 2
    }
}
