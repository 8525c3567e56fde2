/*
 * Backs a ViewPager2 with a fixed list of fragment instances: the page position indexes
 * mFragmentList, and the page count is its size.
 */
package com.solnevik.bdlockscreen.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import java.util.ArrayList

class VpAdapter(fragmentActivity: FragmentActivity, var mFragmentList: ArrayList<Fragment>) :
    FragmentStateAdapter(fragmentActivity) {
    override fun createFragment(position: Int): Fragment {
        return mFragmentList[position]
    }

    override fun getItemCount(): Int {
        return mFragmentList.size
    }
}
