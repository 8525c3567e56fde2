/*
 * Bottom sheet for picking one of five positions for the time display, listed in a RecyclerView
 * with single selection. initAdapter seeds the rows from the index stored in SPConfig. Tapping a
 * row moves the highlight and calls predicate without saving anything. Confirm logs a tracking
 * event for the chosen index, then onSelectTimeLocation stores it, calls predicate and dismisses.
 * The other-position button does the same with index 0, and close dismisses without saving.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.TimeBean
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopTimeLocationBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.lxj.xpopup.core.PopupInfo

class TimeLocationSelectPopup(
    context: Context,
    private val predicate: () -> Unit
) : BottomPopupView(context) {

    /**
     * Index of the highlighted row, 0 to 4 in list order; this is the value onSelectTimeLocation
     * stores.
     */
    private var timeLocation: Int = 0
    /**
     * Inflated eagerly at construction with no parent; addInnerContent later attaches its root to
     * bottomPopupContainer.
     */
    private val binding: PopTimeLocationBinding =
        PopTimeLocationBinding.inflate(LayoutInflater.from(context))
    private val adapter: Adapter by lazy {
        Adapter()
    }

    private fun initAdapter() {
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Zero offsets on every side, so rows get no extra spacing.
                outRect.set(0, 0, 0, 0)
            }
        })
        val list = mutableListOf<TimeBean>()
        // One flag per position. A stored index of 2 gives [false, false, true, false, false], so
        // only the third entry starts selected. A stored value outside 0..4 throws
        // IndexOutOfBoundsException here.
        val selectList = listOf(false, false, false, false, false).toMutableList()
        selectList[SPConfig.getCurrentTimeLocation()] = true
        list.apply {
            add(
                TimeBean(
                    "居中",
                    selectList[0],
                    R.mipmap.img_time_location1,
                    R.mipmap.img_time_location1_selected
                )
            )
            add(
                TimeBean(
                    "左上角1",
                    selectList[1],
                    R.mipmap.img_time_location2,
                    R.mipmap.img_time_location2_selected
                )
            )
            add(
                TimeBean(
                    "左上角2",
                    selectList[2],
                    R.mipmap.img_time_location3,
                    R.mipmap.img_time_location3_selected
                )
            )
            add(
                TimeBean(
                    "左下角1",
                    selectList[3],
                    R.mipmap.img_time_location4,
                    R.mipmap.img_time_location4_selected
                )
            )
            add(
                TimeBean(
                    "左下角2",
                    selectList[4],
                    R.mipmap.img_time_location5,
                    R.mipmap.img_time_location5_selected
                )
            )
        }
        timeLocation = SPConfig.getCurrentTimeLocation()
        list[timeLocation].isSelect = true
        adapter.setList(list)
        // Example: with row 2 highlighted, tapping row 4 clears row 2, sets row 4 and rebinds only
        // those two rows. The choice stays in memory until confirm.
        adapter.setOnItemClickListener { _, _, position ->
            adapter.getItem(timeLocation).isSelect = false
            adapter.notifyItemChanged(timeLocation)
            timeLocation = position
            adapter.getItem(timeLocation).isSelect = true
            adapter.notifyItemChanged(timeLocation)
            predicate.invoke()
        }
    }

    private fun onSelectTimeLocation() {
        SPConfig.run {
            // Marks that a position has been chosen and stores the index; predicate runs only
            // after both values are written.
            setTimeLocationSelect(true)
            setCurrentTimeLocation(timeLocation)
        }
        predicate.invoke()
        dismiss()
    }


    override fun onCreate() {
        initAdapter()
        binding.tvConfirm.singleClick {
            // Maps the index to its tracking label; any index outside 0..4 sends an empty label.
            val location = when (timeLocation) {
                0 -> {
                    "zjz"
                }
                1 -> {
                    "zs1"
                }
                2 -> {
                    "zs2"
                }
                3 -> {
                    "zx1"
                }
                4 -> {
                    "zx2"
                }
                else -> ""
            }
            TrackHelper.onEvent("sjwz.IM", location)
            onSelectTimeLocation()
        }
        binding.tvOtherPos.singleClick {
            // Resets to the first position and tracks it under its own label instead of the index
            // mapping.
            timeLocation = 0
            TrackHelper.onEvent("sjwz.IM", "mr")
            onSelectTimeLocation()
        }
        binding.close.singleClick {
            dismiss()
        }
        binding.ivQuestion.singleClick {
            TimeLocationIntroducePopup(context).apply {
                // The popup is constructed directly, so a fresh default PopupInfo is assigned
                // before show().
                popupInfo = PopupInfo()
            }.show()
        }
    }

    class Adapter : BaseQuickAdapter<TimeBean, BaseViewHolder>(R.layout.item_time_location) {
        /**
         * Binds one row. The check icon is hidden unless the item is selected. The background uses
         * selectRes when selected, which is asserted non-null and throws if null, and
         * locationTimeRes otherwise.
         */
        override fun convert(holder: BaseViewHolder, item: TimeBean) {
            val ivBg = holder.getView<ImageView>(R.id.iv_bg)
            val tvTitle = holder.getView<TextView>(R.id.tv_title)
            holder.setGone(R.id.iv_check, item.isSelect.not())
            tvTitle.text = item.title
            ivBg.setImageResource(
                if (item.isSelect) {
                    item.selectRes!!
                } else {
                    item.locationTimeRes
                }
            )
        }
    }

    /**
     * Fills the sheet container with the eagerly inflated layout at match-parent width and height.
     */
    override fun addInnerContent() {
        bottomPopupContainer.addView(
            binding.root,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        )
    }
}
