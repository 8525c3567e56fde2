/*
 * Shows interactive wallpaper categories as tabs, and each tab gets a child fragment for that
 * category. The category list is fetched on the IO dispatcher, and any failure is turned into an
 * error response instead of being thrown. The wallpaper response is then reduced to the category
 * list the base list fragment expects. Tabs get charge-style backgrounds and text colors, and each
 * selection is logged with the category's label.
 */
package com.solnevik.bdlockscreen.comfragment

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.CategoryBean
import com.solnevik.bdlockscreen.beans.InteractWallpaperHomeBean
import com.solnevik.bdlockscreen.beans.UserHelper
import com.solnevik.bdlockscreen.databinding.FragmentAsbListBinding
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 *互动壁纸列表
 */
class InteractWallpaperListFragment : AbsListFragment<FragmentAsbListBinding, CategoryBean>() {
    override fun lazyInit() {
        super.lazyInit()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab?) = Unit

            override fun onTabUnselected(tab: TabLayout.Tab?) = Unit

            override fun onTabSelected(tab: TabLayout.Tab) {
                // This takes the category at the tab's index, so tab positions must line up with
                // dataList order.
                TrackHelper.onEvent("hdbzfl.CK", dataList[tab.position].labelName)
            }

        })
    }

    override suspend fun loadData(): ApiResponse<List<CategoryBean>> {
        val response: ApiResponse<InteractWallpaperHomeBean> = withContext(Dispatchers.IO) {
            // Catching Throwable means loadData never throws; a network or parsing failure comes
            // back as ApiException's error response.
            try {
                AppStore.apiGateway.getInteractWallpapers(UserHelper.userId.orEmpty(), null, 1)
            } catch (e: Throwable) {
                ApiException.build(e).toResponse()
            }
        }
        // The code and message are copied over unchanged, and the data becomes the types list,
        // which is null when the response carries no data, as in the error case.
        return ApiResponse(response.returnCode, response.msg, response.data?.types)
    }

    override fun setTabItem(textView: TextView, data: CategoryBean, position: Int) {
        super.setTabItem(textView, data, position)
        textView.background =
            ContextCompat.getDrawable(requireContext(), R.drawable.selector_bg_tab_charge)
        textView.setTextColor(
            ContextCompat.getColorStateList(
                requireContext(),
                R.color.selected_charge_tab_text
            )
        )
    }

    override fun newChildFragmentInstance(position: Int): Fragment {
        // Each page is keyed by its category's zid, taken from the same dataList index as the tab.
        return InteractWallpaperChildFragment.newInstance(dataList[position].zid)
    }
}
