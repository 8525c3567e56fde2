/*
 * Shows an editable weekly timetable as a seven-column grid. On view creation it checks the
 * weekday radio named by the "today" argument, wires the adapter, then observes the schedule query
 * and replaces the adapter's list on each emission. A tap on an empty cell's icon selects it, and
 * a second tap on the same icon, or any tap on filled content, opens an edit popup. Committing
 * writes the edit into that row, redraws it and saves it through the DAO.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.LogUtils
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.classschedule.ClassInfo
import com.solnevik.bdlockscreen.databinding.SheduleWordEditBinding
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.ClassSheduleInfo
import com.solnevik.wengine.context
import kotlinx.coroutines.launch

class ClassSheduleFragment : BaseVBFragment<SheduleWordEditBinding>() {
    /**
     * Weekday index from the "today" argument; values 0 to 6 map to day1 to day7, and any other
     * value leaves every radio unchecked.
     */
    private var todayPos = 0
    private val sheduleAdapter by lazy {
        SheduleAdapter()
    }

    private fun initAdapter(binding: SheduleWordEditBinding) {
        binding.recyclerView.apply {
            layoutManager =
                object : GridLayoutManager(binding.context, 7) {
                    override fun canScrollVertically(): Boolean {
                        return false
                    }
                }
            adapter = sheduleAdapter
            isNestedScrollingEnabled = true
        }

        sheduleAdapter.addChildClickViewIds(R.id.iv, R.id.llCotent)
        sheduleAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.iv) {
                // A tap on a different icon selects it and deselects the previous one, which
                // getViewByPosition may return as null when that row is not bound. For example,
                // tapping 3 then 3 again first selects cell 3 and then opens a blank editor for
                // it.
                if (lastPos != position) {
                    view.isSelected = !view.isSelected
                    if (lastPos != -1) {
                        sheduleAdapter.getViewByPosition(lastPos,R.id.iv)?.isSelected =false
                    }
                    lastPos = position
                }else{
                    showEditPop(
                        view,
                        ClassInfo(
                            null,
                            ""
                            , ""
                        ),
                        position
                    )
                }
            }
            // A tap on filled content opens the editor prefilled with that row's name and address.
            if (view.id == R.id.llCotent) {
                showEditPop(
                    view,
                    ClassInfo(
                        null,
                        sheduleAdapter.getItem(position).className
                        , sheduleAdapter.getItem(position).classAddress
                    ),
                    position
                )
            }
        }
    }

    private fun setNowDayPosView(day: Int?) {
        when (day) {
            0 -> viewBinding?.day1?.isChecked = true
            1 -> viewBinding?.day2?.isChecked = true
            2 -> viewBinding?.day3?.isChecked = true
            3 -> viewBinding?.day4?.isChecked = true
            4 -> viewBinding?.day5?.isChecked = true
            5 -> viewBinding?.day6?.isChecked = true
            6 -> viewBinding?.day7?.isChecked = true
        }
    }

    /**
     * On commit, the popup's name, address and id are copied into the row object, the row is
     * redrawn, and that same object is saved through the DAO.
     */
    private fun showEditPop(view: View, info: ClassInfo, position: Int) {
        PopupUtils.showPopup(
            SheduleEditPopup(view.context,info, object : CommitClassInfoLister {
                override fun commitInfo(classInfo: ClassInfo) {
                    sheduleAdapter.getItem(position).classAddress=classInfo.classAddress
                    sheduleAdapter.getItem(position).className=classInfo.className
                    sheduleAdapter.getItem(position).classAddressId=classInfo.id
                    sheduleAdapter.notifyItemChanged(position)
                    AppStore.dbGateway.classSheduleDao().saveShedule(sheduleAdapter.getItem(position))
                    LogUtils.d("update_shedule",sheduleAdapter.getItem(position))
                }

            })
        )
    }

    /**
     * Adapter position of the selected icon, or -1 when nothing is selected yet.
     */
    private var lastPos=-1
    override fun onViewBindingCreated(binding: SheduleWordEditBinding) {
        todayPos=arguments?.getInt("today",0)!!
        setNowDayPosView(todayPos)
        initAdapter(binding)
        // Each emission clears and refills the adapter list, so the grid always shows what the
        // query last returned.
        lifecycleScope.launch {
            AppStore.dbGateway.classSheduleDao().getAll().asLiveData().observe(this@ClassSheduleFragment){sheduleInfo->
                sheduleAdapter.data.clear()
                sheduleAdapter.data.addAll(sheduleInfo)
                sheduleAdapter.notifyDataSetChanged()
            }
        }
    }
}
