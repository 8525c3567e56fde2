/*
 * Shows wallpaper categories as tabs over a ViewPager2 whose pages are
 * SelectWallpaperChildFragment instances. Binding the view restores the auto-switch toggle from
 * SPConfig and starts loadData, which fetches categories off the main thread and builds the pager
 * on the main thread only for a successful, non-empty reply. The adapter records each page it
 * creates in fragments. Later, updateSelectedItem uses those records to tell the pages of the old
 * and new category to refresh.
 */
package com.solnevik.bdlockscreen.comfragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.google.android.material.tabs.TabLayoutMediator
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.WallpaperCategory
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentSelectWallpaperBinding
import com.solnevik.bdlockscreen.databinding.TabWallbangBinding
import com.solnevik.bdlockscreen.ext.getActivity
import com.solnevik.bdlockscreen.ext.drawable
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SelectWallpaperFragment : BaseVBFragment<FragmentSelectWallpaperBinding>() {

    private lateinit var binding: FragmentSelectWallpaperBinding

    private var wallpaperTypes: List<WallpaperCategory>? = null
    /**
     * Sized to the category count in initViewPager. A slot stays null until the pager creates that
     * page.
     */
    private lateinit var fragments: Array<SelectWallpaperChildFragment?>
    /**
     * Snapshots of the stored wallpaper id and category taken at construction. updateSelectedItem
     * compares against them and then renews them.
     */
    private var curWallpaperId = SPConfig.tempWallpaperId
    private var curWallpaperType = SPConfig.wallpaperTypeId

    override fun onViewBindingCreated(binding: FragmentSelectWallpaperBinding) {
        this.binding = binding
        this.binding.autoSwitch.isChecked = SPConfig.isAutoSwitch
        // The listener is attached after isChecked is set, so restoring the saved state neither
        // writes it back nor tracks an event.
        this.binding.autoSwitch.setOnCheckedChangeListener(this::onAutoSwitchChanged)
        loadData()
    }

    private fun onAutoSwitchChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        SPConfig.isAutoSwitch = isChecked
        // The event value is "1" when switched on and "2" when off.
        TrackHelper.onEvent("mrsjqh.CK", if (isChecked) "1" else "2")
    }


    private fun loadData() {
        lifecycleScope.launch(Dispatchers.IO) {
            // Request the wallpaper categories; any failure is turned into an error response
            val response = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getWallpaperType()
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse<List<WallpaperCategory>>()
                }
            }
            val data = response.data
            // On failure or an empty list nothing is built, and the pager keeps no adapter.
            if (response.isSuccess() && !data.isNullOrEmpty()) {
                this@SelectWallpaperFragment.wallpaperTypes = data
                withContext(Dispatchers.Main) {
                    initViewPager(data)
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun initViewPager(list: List<WallpaperCategory>) {
        // Must come before the adapter is set, because getItemCount reads this array's size.
        fragments = Array(list.size) { null };
        binding.viewPager.adapter = Adapter(list)
        list.forEachIndexed { index, data ->
            //选择当前选中的
            if (data.zid == SPConfig.wallpaperTypeId) {
                binding.viewPager.setCurrentItem(index, false)
            }
        }
        // Tab titles come from the same list as the pages, and only the first tab gets the icon.
        TabLayoutMediator(binding.themeTab, binding.viewPager, true) { tab, position ->
            TabWallbangBinding.inflate(LayoutInflater.from(context)).apply {
                tvTabTitle.text = list[position].labelName
                if (position == 0) {
                    tvTabTitle.drawable(R.mipmap.ic_fire)
                }
                tab.customView = root
            }

        }.attach()
    }


    fun updateSelectedItem() {
        // Nothing happens unless the wallpaper id changed since the last snapshot. A change of
        // category alone is ignored.
        if (curWallpaperId == SPConfig.tempWallpaperId) {
            return
        }
        if (::fragments.isInitialized) {
            // Example: moving from category zid 3 to zid 5 calls selected() on both pages, so each
            // can redraw. Pages not yet created are null and are skipped.
            wallpaperTypes?.forEachIndexed { index, data ->
                if (data.zid == curWallpaperType) {
                    fragments[index]?.selected()
                }
                if (data.zid == SPConfig.wallpaperTypeId) {
                    fragments[index]?.selected()
                }
            }
        }
        // Snapshots are renewed even when the pager was never built.
        curWallpaperType = SPConfig.wallpaperTypeId
        curWallpaperId = SPConfig.tempWallpaperId
    }

    inner class Adapter(private val data: List<WallpaperCategory>) :
        FragmentStateAdapter(this@SelectWallpaperFragment) {
        override fun createFragment(position: Int): Fragment {
            // A new page on every call, as the pager destroys a page far from view and asks again;
            // it is kept so that updateSelectedItem reaches the instance the pager shows.
            return SelectWallpaperChildFragment().apply {
                arguments = Bundle().apply {
                    putInt("typeId", data[position].zid)
                    // Only the first page allows a custom wallpaper.
                    putBoolean("canCustomWallpaper", position == 0)
                    // True when the label contains the fixed marker text.
                    putBoolean("isTasteFresh", data[position].labelName.contains("尝鲜区"))
                }
                fragments[position] = this
            }
        }

        override fun getItemCount(): Int {
            // Equals the category count, since fragments was sized from the same list.
            return fragments.size
        }
    }
}
