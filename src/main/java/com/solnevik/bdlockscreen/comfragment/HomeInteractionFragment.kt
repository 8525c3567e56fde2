/*
 * Home tab with a single search icon, which logs an event and then opens the wallpaper search
 * screen.
 */
package com.solnevik.bdlockscreen.comfragment

import android.content.Intent
import com.solnevik.bdlockscreen.databinding.FragmentHomeInteractionBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.pages.SearchWallpaperActivity
import com.solnevik.bdlockscreen.utils.TrackHelper

class HomeInteractionFragment :
    AbsHomeFragment<FragmentHomeInteractionBinding>() {
    /**
     * Turns off the base class's load mask for this tab.
     */
    override val loadMask: Boolean =
        false

    override fun lazyInit() {
        binding.ivSearch.singleClick {
            TrackHelper.onEvent("hdbzss.CK")
            Intent(requireContext(), SearchWallpaperActivity::class.java).let {
                startActivity(it)
            }
        }
    }

}
