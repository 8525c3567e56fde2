/*
 * Hosts the dynamic and static wallpaper lists in a ViewPager2 with icon-only tabs, and swaps each
 * tab's icon as it is selected or deselected. It also wires the search entry. A custom button lets
 * the user pick one image or video; the file is copied into Constants.DIR_HOLDER on the IO
 * dispatcher, wrapped in a MediaBean and opened in the matching detail screen on the main thread.
 */
package com.solnevik.bdlockscreen.comfragment

import android.content.Intent
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.blankj.utilcode.util.FileUtils
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator
import com.luck.picture.lib.basic.PictureSelectionModel
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.Constants
import com.solnevik.bdlockscreen.beans.MediaBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.FragmentHomeWallpaperBinding
import com.solnevik.bdlockscreen.ext.getActivity
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.DynamicsWallpaperDetailActivity
import com.solnevik.bdlockscreen.pages.SearchWallpaperActivity
import com.solnevik.bdlockscreen.pages.StaticWallpaperDetailActivity
import com.solnevik.bdlockscreen.popup.LoadingPopup
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.bdlockscreen.wight.VipFloatingHelper
import com.solnevik.wengine.widget.GlideEngine
import java.io.File
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HomeWallpaperFragment : AbsLazyFragment<FragmentHomeWallpaperBinding>() {
    /**
     * The array's size of 2 sets the page count, and each page fragment is created the first time
     * it is requested and then reused.
     */
    private val fragments: Array<Fragment?> = arrayOfNulls(2)

    /**
     * The adapter is built on the activity found through the context, not on this fragment.
     */
    inner class Adapter : FragmentStateAdapter(context?.getActivity() as FragmentActivity) {
        override fun getItemCount(): Int {
            return fragments.size
        }

        override fun createFragment(position: Int): Fragment {
            if (fragments[position] == null) {
                fragments[position] = when (position) {
                    0 -> DynamicsWallpaperListFragment()
                    1 -> StaticWallpaperListFragment()
                    else -> DynamicsWallpaperListFragment()
                }
            }
            return fragments[position]!!
        }
    }

    companion object {
        /**
         * The start icons assume page 0 is selected: tab 0 gets the selected dynamic icon and tab
         * 1 the normal static icon, and the listener below swaps them from then on.
         */
        private fun setTabIcon(fragment: HomeWallpaperFragment, tab: TabLayout.Tab, i: Int) {
            val imageView = ImageView(fragment.context)
            tab.setCustomView(imageView)
            val res = if (i == 0) R.drawable.ic_dynamic_wallpaper_selected
            else R.drawable.ic_static_wallpaper_normal
            imageView.setImageResource(res)
        }
    }

    private fun bindTab() {
        // With autoRefresh set to true, the mediator rebuilds the tabs, and calls setTabIcon
        // again, whenever the adapter's data changes.
        TabLayoutMediator(
            binding.tabLayout,
            binding.viewPager, true
        ) { tab: TabLayout.Tab, i: Int ->
            setTabIcon(this, tab, i)
        }.attach()
        // The ImageView casts below depend on every tab's custom view being the ImageView set in
        // setTabIcon.
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(p0: TabLayout.Tab) {
            }

            override fun onTabUnselected(p0: TabLayout.Tab) {
                val imageView = p0.customView as ImageView
                val res = if (p0.position == 0) R.drawable.ic_dynamic_wallpaper_normal
                else R.drawable.ic_static_wallpaper_normal
                imageView.setImageResource(res)
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                val imageView = tab.customView as ImageView
                if (tab.position == 0) {
                    TrackHelper.onEvent("dtbz.IM")
                    imageView.setImageResource(R.drawable.ic_dynamic_wallpaper_selected)
                } else {
                    TrackHelper.onEvent("jtbz.IM")
                    imageView.setImageResource(R.drawable.ic_static_wallpaper_selected)
                }
            }
        })
    }

    override fun lazyInit() {
        // Sends the same event as selecting tab 0, because the dynamic page is the one shown when
        // the fragment opens.
        TrackHelper.onEvent("dtbz.IM")
        // The adapter must be set before bindTab, because TabLayoutMediator.attach throws if the
        // ViewPager2 has no adapter.
        binding.viewPager.adapter = Adapter()
        bindTab()
        // The floating helper is shown only when this saved flag is set.
        if (SPConfig.isNeedShowHomeFlat) {
            VipFloatingHelper.instance.show()
        }

        binding.tvSearch.singleClick {
            TrackHelper.onEvent("bzss.CK")
            Intent(requireContext(), SearchWallpaperActivity::class.java).let {
                startActivity(it)
            }
        }

        //自定义
        binding.ivCustom.singleClick {
            val selector = PictureSelector.create(activity)
            // Chooser mode 0 is SelectMimeType.ofAll(): pictures and videos.
            val model = PictureSelectionModel(selector, 0)
            model.isDisplayCamera(false)
            model.setImageEngine(GlideEngine.instance)
            model.setSelectionMode(SelectModeConfig.SINGLE)
            // No compression: PictureSelector 3 compresses only through a CompressEngine, and none
            // is set.
            model.forResult(object : OnResultCallbackListener<LocalMedia> {
                /**
                 * 返回结果
                 *
                 */
                override fun onResult(list: ArrayList<LocalMedia>) {
                    // The popup is shown on the main thread here and dismissed on the main thread
                    // once the copy is done.
                    val loadingPopup = LoadingPopup.show(requireContext())
                    lifecycleScope.launch(Dispatchers.IO) {
                        // Only the first result is read, which matches single selection mode.
                        val mimeType = list[0].mimeType
                        // A MIME type containing "video" gives 1 and anything else gives 0, e.g.
                        // "video/mp4" gives 1 and "image/jpeg" gives 0.
                        val mediaType = if (mimeType.contains("video"))
                            1
                        else 0

                        val pickedFile = File(list[0].realPath)
                        // The copy is named with the current milliseconds plus the picked file's
                        // extension, e.g. 12345.mp4.
                        val finalFile = File(Constants.DIR_HOLDER + "/${System.currentTimeMillis()}.${pickedFile.extension}")
                        // This creates the target file and its folders first, so the copy needs
                        // overwrite = true; without it, copyTo would fail because the target
                        // already exists.
                        FileUtils.createOrExistsFile(finalFile)
                        // The file is streamed into the copy.
                        pickedFile.copyTo(finalFile, overwrite = true)

                        val item = MediaBean()
                        item.isCustom = true
                        item.isUserCustom = true
                        // The id is parsed back from the numeric file name, so "12345.mp4" gives
                        // id 12345.
                        item.id = finalFile.nameWithoutExtension.toLong()
                        item.mediaType = mediaType
                        // Both URLs point to the same local copy, so either detail screen reads
                        // the same path.
                        item.picUrl = finalFile.path
                        item.videoUrl = finalFile.path

                        // The popup and the activity launch must run on the main thread.
                        withContext(Dispatchers.Main) {
                            loadingPopup?.dismiss()
                            val config = PageSlideFragment.Config(listOf(item), 1, 0, false, null, false)
                            // A mediaType of 1 opens the dynamic detail screen, and 0 opens the
                            // static one.
                            if (item.mediaType == 1)
                                DynamicsWallpaperDetailActivity.launch(requireContext(), config)
                            else
                                StaticWallpaperDetailActivity.launch(requireContext(), config)
                        }

                    }
                }

                /**
                 * 取消
                 */
                override fun onCancel() {
                }
            })
        }
    }
}
