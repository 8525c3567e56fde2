/*
 * Shows screenshot guides for turning on auto start, one page per device family, in a ViewPager2
 * whose page is chosen only through a radio group. getLists builds one list of image resources per
 * page when the activity is constructed. The pager adapter passes the list for its position to an
 * AutoRunFragment as the "banner" argument. A separate button opens the system auto-start settings
 * through SystemUtils.
 */
package com.solnevik.bdlockscreen.pages.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.solnevik.baselib.base.BaseActivity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.ActivityAutoRunBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.utils.SystemUtils

class AutoRunActivity : BaseActivity() {
    private val binding: ActivityAutoRunBinding by lazy {
        ActivityAutoRunBinding.inflate(LayoutInflater.from(this))
    }
    /**
     * Built during construction, before initView runs, so the pager adapter can read it. Index 3
     * receives an empty list because the when has no branch for it.
     */
    private val lists = getLists()
    private fun getLists(): MutableList<List<Int>> {
        val lists = mutableListOf<List<Int>>()
        for (index in 0..3) {
            val list = mutableListOf<Int>()
            when(index) {
                0 -> {
                    list.add(R.mipmap.ic_vivo1)
                    list.add(R.mipmap.ic_vivo2)
                    list.add(R.mipmap.ic_vivo3)
                    list.add(R.mipmap.ic_vivo4)
                    list.add(R.mipmap.ic_vivo5)
                }
                1 -> {
                    list.add(R.mipmap.ic_oppo1)
                    list.add(R.mipmap.ic_oppo2)
                    list.add(R.mipmap.ic_oppo3)
                    list.add(R.mipmap.ic_oppo4)
                }
                2 -> {
                    list.add(R.mipmap.ic_huawei1)
                    list.add(R.mipmap.ic_huawei2)
                    list.add(R.mipmap.ic_huawei3)
                }
            }
            lists.add(list)
        }
        return lists
    }

    override fun bindingRoot(): View = binding.root

    override fun initView() {
        binding.close.singleClick {
            finish()
        }
        // Maps the three radio buttons to pages 0 to 2 without animation, so no button selects
        // page 3.
        binding.radioGroup.setOnCheckedChangeListener { _, i ->
            when(i) {
                binding.vivo.id -> binding.vp.setCurrentItem(0, false)
                binding.oppo.id -> binding.vp.setCurrentItem(1, false)
                binding.huawei.id -> binding.vp.setCurrentItem(2, false)
            }
        }
        // Swiping is disabled, so the page changes only when the radio selection changes.
        binding.vp.isUserInputEnabled = false
        binding.vp.adapter = object : FragmentStateAdapter(supportFragmentManager, lifecycle) {
            override fun createFragment(position: Int): Fragment {
                val list = lists[position]
                val autoRunFragment = AutoRunFragment()
                autoRunFragment.arguments = Bundle().apply {
                    // The cast holds because mutableListOf creates an ArrayList.
                    this.putIntegerArrayList("banner", list as ArrayList<Int>)
                }
                return autoRunFragment
            }

            // The four pages match the four entries of lists, which keeps lists[position] in
            // range.
            override fun getItemCount(): Int = 4
        }
        binding.toSetting.singleClick {
            SystemUtils.jumpToAutoStart(this)
        }
    }

    override fun initData() {
    }
}
