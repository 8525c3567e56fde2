/*
 * Lists charge-animation categories through the shared AbsListFragment base. loadData fetches the
 * categories on the IO dispatcher, turns any thrown error into a failed response, and returns the
 * result as an ApiResponse. After the base lazy setup, a tab listener logs which category was
 * chosen. Tab items get this screen's background and colour list, and each page is a
 * ChargeAnimChildFragment built from that category's zid.
 */
package com.solnevik.bdlockscreen.comfragment

import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ApiResponse
import com.solnevik.bdlockscreen.beans.CategoryBean
import com.solnevik.bdlockscreen.databinding.FragmentAsbListBinding
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.TrackHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ChargeAnimListFragment : AbsListFragment<FragmentAsbListBinding, CategoryBean>() {
    override suspend fun loadData(): ApiResponse<List<CategoryBean>> {
        val data = withContext(Dispatchers.IO) {
            try {
                AppStore.apiGateway.getChargeAnimTypes()
            } catch (throwable: Throwable) {
                ApiException.build(throwable).toResponse()
            }
        }
        // Copies the code, message and data into a new ApiResponse of the type the base class
        // expects.
        return ApiResponse(data.returnCode, data.msg, data.data)
    }


    override fun lazyInit() {
        super.lazyInit()
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
                // tab.position is used as an index into dataList, so the tabs and dataList must
                // stay in the same order.
                TrackHelper.onEvent("cddhfl.CK", dataList[tab.position].labelName)
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {

            }

            override fun onTabReselected(tab: TabLayout.Tab?) {

            }

        })
    }

    override fun setTabItem(textView: TextView, data: CategoryBean, position: Int) {
        // This styling is applied after the base setup, so these background and colour values
        // replace any set there.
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
        // The second argument is true only for position 0, the same rule the home screen's Adapter
        // uses for canCustom.
        return ChargeAnimChildFragment.newInstance(dataList[position].zid, position == 0)
    }
}
