/*
 * Shows a titled screen of wallpaper categories, one pager page per category, for whichever of
 * three wallpaper kinds arrives in the "type" argument. Control runs from onCreate, which stores
 * that type, to onViewBindingCreated, which fills the header and starts loadData. loadData fetches
 * the kind's category list off the main thread and, on success only, calls initViewPager on the
 * main thread. initViewPager sizes the shared fragments array before handing the list to Adapter,
 * and the adapter reads that array for its page count and fills its slots as pages are built.
 */
package com.solnevik.bdlockscreen.comfragment

import android.annotation.SuppressLint
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.CategoryBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentChargeAnimHomeBinding
import com.solnevik.bdlockscreen.databinding.TabWallbangBinding
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.CoverListActivity
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WallpaperListHomeFragment : BaseVBFragment<FragmentChargeAnimHomeBinding>() {

    /**
     * Stays 0 until onCreate reads the argument, and is compared with CoverListActivity.Type
     * values by loadData, onViewBindingCreated and Adapter.
     */
    private var type: Int = 0

    /**
     * Null until initViewPager runs; holds one slot per category, and its size is the pager's page
     * count.
     */
    private var fragments: Array<Fragment?>? = null

    @SuppressLint("UseCompatLoadingForDrawables")
    fun initViewPager(data: List<CategoryBean>) {
        // Must be assigned before the adapter is set, because getItemCount dereferences this
        // array.
        this.fragments = Array(data.size) { null }
        viewBinding!!.viewPager.adapter = Adapter(data)
        for ((index, item) in data.withIndex()) {
            // If several categories match, the last one wins; with three categories where only the
            // second matches, page 1 is shown first.
            if (item.zid == SPConfig.chargeAnimTypeId) {
                viewBinding!!.viewPager.setCurrentItem(index)
            }
        }
        // With zero or one category the tab strip is hidden and the content's top margin is
        // cleared so it takes the strip's place; reassigning layoutParams makes the new margin
        // take effect.
        if (data.size <= 1) {
            viewBinding!!.tabLayout.gone()
            val layoutParams = viewBinding!!.nestedView.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 0
            viewBinding!!.nestedView.layoutParams = layoutParams
        }
        // Recolors the custom title of a tab on each selection change; reselection needs no
        // change.
        viewBinding!!.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                val textView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                textView?.setTextColor(Color.parseColor("#7A84E6"))
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                val textView = tab.customView?.findViewById<TextView>(R.id.tv_tab_title)
                textView?.setTextColor(Color.parseColor("#949699"))
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }
        })
        // Builds a custom view for each tab from the category's labelName; attach links tab
        // selection to the pager, so the page chosen above is also the selected tab.
        TabLayoutMediator(viewBinding!!.tabLayout, viewBinding!!.viewPager) { tab, position ->
            val binding: TabWallbangBinding = TabWallbangBinding.inflate(LayoutInflater.from(context))
            binding.tvTabTitle.background = resources.getDrawable(R.drawable.selected_app_skin_tab_text)
            binding.tvTabTitle.setTextColor(resources.getColor(R.color.selected_app_skin_tab_text))
            binding.tvTabTitle.text = data[position].labelName
            // Only the first tab gets the R.mipmap.ic_fire icon.
            if (position == 0) {
                binding.tvTabTitle.drawable(R.mipmap.ic_fire)
            }
            tab.customView = binding.root
        }.attach()
        // The placeholder is hidden only here, so it stays up when the request fails.
        viewBinding!!.ivPlaceholder.gone()
    }

    private fun loadData() {
        // Each kind calls its own gateway method with the same arguments; a type matching none of
        // them sends no request.
        lifecycleScope.launch(Dispatchers.IO) {
            if (type == CoverListActivity.Type.StaticWallpaper.value) {
                //静态壁纸
                val value = withContext(Dispatchers.IO) {
                    try {
                        AppStore.apiGateway.getStaticWallpapers(UserHelper.userId ?: "", null, 1)
                    } catch (e: Throwable) {
                        // A thrown error becomes a failed response instead of escaping the
                        // coroutine, so isSuccess below decides the outcome.
                        ApiException.build(e).toResponse()
                    }
                }
                // On failure nothing is shown or retried.
                if (value.isSuccess()) {
                    // 加载数据
                    withContext(Dispatchers.Main) {
                        // View work must run on the main thread, hence the switch from the IO
                        // dispatcher.
                        initViewPager(value.data!!.types!!)
                    }
                }
            } else if (type == CoverListActivity.Type.DynamicsWallpaper.value) {
                //动态壁纸
                val value = withContext(Dispatchers.IO) {
                    try {
                        AppStore.apiGateway.getDynamicWallpapers(UserHelper.userId ?: "", null, 1)
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
                if (value.isSuccess()) {
                    // 加载数据
                    withContext(Dispatchers.Main) {
                        initViewPager(value.data!!.types!!)
                    }
                }
            } else if (type == CoverListActivity.Type.InteractWallpaper.value) {
                //互动壁纸
                val value = withContext(Dispatchers.IO) {
                    try {
                        AppStore.apiGateway.getInteractWallpapers(UserHelper.userId ?: "", null, 1)
                    } catch (e: Throwable) {
                        ApiException.build(e).toResponse()
                    }
                }
                if (value.isSuccess()) {
                    // 加载数据
                    withContext(Dispatchers.Main) {
                        initViewPager(value.data!!.types!!)
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws if the fragment was created without arguments.
        type = requireArguments().getInt("type")
    }

    override fun onViewBindingCreated(binding: FragmentChargeAnimHomeBinding) {
        // The title and the tracked event both follow the type, and an unmatched type leaves them
        // unset.
        if (type == CoverListActivity.Type.StaticWallpaper.value) {
            binding.tvTitle.text = "静态壁纸"
            TrackHelper.onEvent("jtbz.IM")
        } else if (type == CoverListActivity.Type.DynamicsWallpaper.value) {
            binding.tvTitle.text = "动态壁纸"
            TrackHelper.onEvent("dtbz.IM")
        } else if (type == CoverListActivity.Type.InteractWallpaper.value) {
            binding.tvTitle.text = "互动壁纸"
            TrackHelper.onEvent("hdbz.IM")
        }
        // The back icon and the title both close the whole activity.
        binding.ivBack.singleClick {
            requireActivity().finish()
        }
        binding.tvTitle.singleClick {
            requireActivity().finish()
        }
        binding.ivBg.setImageResource(R.mipmap.ic_wallpaper_home_list_top_bg)
        binding.viewLine.background = ResourcesCompat.getDrawable(resources, R.drawable.bg_round_rect_5_b2b9fd, null)
        // Started last, after the header is set up, so initViewPager later finds the binding in
        // place.
        loadData()
    }


    /**
     * Pages are hosted through the activity's fragment manager, and data is kept only so page
     * fragments can read a category's zid.
     */
    inner class Adapter(private val data: List<CategoryBean>) : FragmentStateAdapter(activity!!) {
        override fun createFragment(position: Int): Fragment {
            // A new fragment on every call, kept in fragments: the pager destroys a page far from
            // view and asks again when it comes back.
            if (type == CoverListActivity.Type.StaticWallpaper.value) {
                fragments!![position] = StaticWallpaperListFragment()
            } else if (type == CoverListActivity.Type.DynamicsWallpaper.value) {
                fragments!![position] = DynamicsWallpaperListFragment()
            } else if (type == CoverListActivity.Type.InteractWallpaper.value) {
                val fragment = InteractWallpaperListFragment()
                val bundle = Bundle()
                // Only the interactive kind passes its category zid, under "typeId"; the other two
                // kinds' pages get no arguments.
                bundle.putInt("typeId", data[position].zid)
                fragment.arguments = bundle
                fragments!![position] = fragment
            }
            return fragments!![position]!!
        }

        override fun getItemCount(): Int {
            // Equals the size of the list given to initViewPager.
            return this@WallpaperListHomeFragment.fragments!!.size
        }
    }
}
