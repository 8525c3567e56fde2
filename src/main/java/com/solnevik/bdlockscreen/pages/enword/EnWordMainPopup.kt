/*
 * A bottom popup that hosts a word-editing page and a style page in a ViewPager2, with tabs linked
 * to it by TabLayoutMediator. The last selected page is read from SPConfig on open and written
 * back on every page change. On the word tab, the complete button or the add-widget icon saves the
 * style page if it has been added, then the word page, and closes only after the word save reports
 * success. On the style tab, it saves the style and closes at once.
 */
package com.solnevik.bdlockscreen.pages.enword

import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ScreenUtils
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.comfragment.StyleFragment
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopEnwordMainBinding
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

/**
 * An addBtnRes of 0 hides the add-widget icon; any other value is shown as that icon and turns the
 * complete button into a close arrow.
 */
class EnWordMainPopup(context: Context, var code: String, var addBtnRes: Int = 0) :
    BaseBottomPopup(context, false) {
    private val binding by lazy {
        PopEnwordMainBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }

    /**
     * Index 0 is the word page and index 1 the style page; the click handlers cast by these
     * positions, so the order set in onCreate must not change.
     */
    private var mFragmentList: MutableList<Fragment> = ArrayList()

    private val fragmentActivity: FragmentActivity by lazy {
        // The cast is unchecked, so the popup must be built from a context that resolves to a
        // FragmentActivity.
        ActivityUtils.getActivityByContext(context) as FragmentActivity
    }

    private var mWordClickListeren: WordClickListeren? = null

    private var isAddWidget = false

    override fun getBindingRoot(): View {
        binding.tvComplete.setOnClickListener {
            // When the add icon is shown, this button only closes and saves nothing.
            if (addBtnRes != 0) {
                dismiss()
                return@setOnClickListener
            }
            if (binding.vp2.currentItem == 0) {
                // A style edited before switching back to the word tab is saved too.
                if (mFragmentList[1].isAdded) (mFragmentList[1] as StyleFragment).saveStyle()
                (mFragmentList[0] as EnWordEditFragment).saveResource() {
                    // Closes only once saveResource reports the save done.
                    if (it) dialog?.dismiss()
                }
            }

            if (binding.vp2.currentItem == 1) {
                (mFragmentList[1] as StyleFragment).saveStyle()
                dialog?.dismiss()
            }
        }
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        binding.view.setOnClickListener {
            dismiss()
        }
        mWordClickListeren = EnWordEditFragment().also {
            mFragmentList.add(it)
        }
        mFragmentList.add(StyleFragment().apply {
            arguments = Bundle().apply {
                putString("code", code)
            }
        })
        // Asks the pager to also create and keep the page next to the visible one.
        binding.vp2.offscreenPageLimit = 1
        // Swiping is off, so a drag on the style page's size bar moves the bar, not the page; the
        // tabs change pages.
        binding.vp2.isUserInputEnabled = false
        binding.vp2.adapter = VpAdapter(fragmentActivity)
        binding.widgetTab.setTabTextColors(
            Color.parseColor("#535353"),
            Color.parseColor("#333333")
        )
        // 将TableLayout与导航器进行连接  Attach the TabLayout to the nav.
        TabLayoutMediator(binding.widgetTab, binding.vp2, true) { tab, position ->
            if (position == 0) {
                tab.text = "单词"
            } else {
                tab.text = "样式"
            }
        }.attach()
        // This restores the saved tab without animation; the callback is registered after it, so
        // the restore itself is not written back.
        binding.vp2.setCurrentItem(SPConfig.getPopPos(),false)
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                SPConfig.setPopPos(position)
            }
        })
        binding.ivAddWidget.apply {
            visibility = if (addBtnRes!=0) View.VISIBLE else View.GONE
            setImageResource(addBtnRes)
            singleClick {
                TrackHelper.onEvent("sydbzj.IM", code)
                isAddWidget = true
                if (binding.vp2.currentItem == 0) {
                    if (mFragmentList[1].isAdded) (mFragmentList[1] as StyleFragment).saveStyle()
                    (mFragmentList[0] as EnWordEditFragment).saveResource() {
                        if (it) dismiss()
                    }
                }

                if (binding.vp2.currentItem == 1) {
                    (mFragmentList[1] as StyleFragment).saveStyle()
                    dismiss()
                }
            }
        }
        // Clearing the text and background leaves only the down arrow on the button.
        if(addBtnRes!=0){
            binding.tvComplete.text = ""
            binding.tvComplete.drawable(R.mipmap.ic_arrow_down)
            binding.tvComplete.background = null
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        val transaction = fragmentActivity.supportFragmentManager.beginTransaction()
        mFragmentList.forEach {
            transaction.remove(it)
        }
        // This runs the removal at once and does not throw if the activity has already saved its
        // state.
        transaction.commitNowAllowingStateLoss();
    }

    override fun getMaxHeight(): Int {
        // The popup may grow to the full screen height.
        return ScreenUtils.getScreenHeight()
    }

    inner class VpAdapter(fragmentActivity: FragmentActivity) : FragmentStateAdapter(fragmentActivity) {
        override fun createFragment(position: Int): Fragment {
            // This returns the stored instances, not new ones, so the pages shown are the same
            // objects that the click handlers save from and onDestroy removes.
            return mFragmentList[position]
        }

        override fun getItemCount(): Int {
            return mFragmentList.size
        }
    }
}
