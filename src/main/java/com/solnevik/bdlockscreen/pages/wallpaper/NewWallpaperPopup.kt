/*
 * A bottom popup with two pages in a ViewPager2: WallpaperFragment (tab "壁纸") and
 * WallpaperBangFragment (tab "小刘海"). onCreate builds the fragment list and adapter, links the tab
 * bar to the pager and restores the last page stored in SPConfig. It then gives each tab a custom
 * view from getTabView. Selecting a page stores its index, and opening page 1 marks the red dot as
 * seen. beforeShow reaches both fragments through WallBangListeren, so it needs onCreate to have
 * run first.
 */
package com.solnevik.bdlockscreen.pages.wallpaper

import android.annotation.SuppressLint
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.c_2
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.NewWallpaperPopupBinding
import com.solnevik.bdlockscreen.pages.MainActivity
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup

import s.o0_2

/**
 * 新的底部弹窗
 */
@SuppressLint("ViewConstructor")
class NewWallpaperPopup(var activity: MainActivity) :BaseBottomPopup(activity){
    /**
     * Set only in getBindingRoot. onCreate uses it before super.onCreate, so getBindingRoot must
     * already have run.
     */
    private lateinit var binding: NewWallpaperPopupBinding;
    private val mFragmentList = mutableListOf<Fragment>()
    /**
     * Holds the dot of the most recently built tab view. After the loop in onCreate (i = 0, then
     * 1), this is tab 1's dot, which onPageSelected hides.
     */
    private var imgRedDot:ImageView?=null
    /**
     * Both are lateinit and assigned in onCreate. Calling beforeShow earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mWallListeren: WallBangListeren
    private lateinit var mWallListeren2: WallBangListeren

    override fun beforeShow() {
        super.beforeShow()
        mWallListeren.showPop()
        mWallListeren2.showPop()

    }

    override fun getBindingRoot(): View {
        binding=NewWallpaperPopupBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root;
    }
    /**
     * Position 0 gets "壁纸" and any other position gets "小刘海". The dot is hidden for position 0,
     * and for every tab once SPConfig says it was seen. Otherwise it keeps its visibility from the
     * layout, so only tab 1 can show it.
     */
    fun getTabView(position: Int): View? {
        val view = LayoutInflater.from(context).inflate(R.layout.tab_wallbang, null)
        val tvTitle = view.findViewById<TextView>(R.id.tv_tab_title)
        imgRedDot=view.findViewById<ImageView>(R.id.iv_tab_red)
        if (position == 0) {
            tvTitle.text = "壁纸"
        } else {
            tvTitle.text = "小刘海"
        }
        if(SPConfig.isShowRedDot()){
            imgRedDot?.visibility=View.GONE
        }else{
            if(position==0){
                imgRedDot?.visibility=View.GONE
            }
        }
        return view
    }

    override fun onCreate() {
        binding.close.setOnClickListener(View.OnClickListener { dismiss() })
        super.onCreate()
        val wallf= WallpaperFragment()
        mWallListeren = wallf
        mFragmentList.add(wallf)
        val wallf2=WallpaperBangFragment()
        mFragmentList.add(wallf2)
        mWallListeren2 = wallf2
        binding.vp2.offscreenPageLimit = 1
        // createFragment returns the prebuilt instances, so the pages are the same objects as
        // mWallListeren and mWallListeren2.
        binding.vp2.adapter = VpAdapter(activity);
        binding.widgetTab.setSelectedTabIndicatorColor(Color.parseColor("#FFB2B9FD"))
        c_2(binding.widgetTab,binding.vp2,o0_2.g).a()
        binding.vp2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
             override fun onPageSelected(position: Int) {
                 // The stored index is read back below, so the popup reopens on the page the user
                 // last chose.
                 SPConfig.setCurrentWallpapeChoseType(position)
                 if(position==1){
                     SPConfig.setShowRedDot(true)
                     imgRedDot?.visibility=View.GONE
                 }
             }
        })
        // false jumps straight to the stored page without a scroll animation.
        binding.vp2.setCurrentItem(SPConfig.getCurrentWallpapeChoseType(),false)
        // The range 0 until 2 matches the two fragments added above. A null tab is skipped, and
        // getTabView always returns a view, so the !! never throws.
        for (i in 0 until 2) {
            val tab: TabLayout.g_2? = binding.widgetTab.h(i)
            if (tab != null) {
                tab.e = getTabView(i)!!
                tab.b()
            }
        }

    }
    override fun generateLayoutParams(attrs: AttributeSet?): FrameLayout.LayoutParams {
        val lp = super.generateLayoutParams(attrs)
        return lp
    }

    /**
     * The item count follows mFragmentList, which holds two fragments after onCreate.
     */
    inner class VpAdapter(fragmentActivity: FragmentActivity):FragmentStateAdapter(fragmentActivity){
        override fun createFragment(position: Int): Fragment {
            return mFragmentList[position]
        }

        override fun getItemCount(): Int {
            return mFragmentList.size
        }
    }
}
