/*
 * Shows a weekly class timetable as a seven-column grid and lets the user edit each cell through a
 * popup. On start it reads the current day index and a code from the arguments, builds the day
 * header and row labels, binds the adapter, loads rows from the database and may offer a one-time
 * education-level choice. SPConfig.curClassScheduleEducation drives both the row-label layout and
 * the database query; level 2 gets a different layout. Edits change the adapter item in place,
 * save it and post a bus event so other screens can refresh.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.core.view.updateLayoutParams
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.BusUtils
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.components.classschedule.ClassInfo
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.SheduleWordEditBinding
import com.solnevik.bdlockscreen.ext.invisible
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.room.ClassScheduleInfo
import com.solnevik.bdlockscreen.utils.toDp
import com.solnevik.wengine.context
import views.paddingVertical

class ClassScheduleFragment : BaseVBFragment<SheduleWordEditBinding>() {
    /**
     * Index of the weekday to highlight, from 0 to 6.
     */
    private var todayPos = 0
    /**
     * Adapter position of the currently selected cell; -1 means none is selected.
     */
    private var lastPos = -1
    private var code: String = ""
    /**
     * Time in milliseconds of the last second tap that opened the editor, used to ignore repeats
     * within 500 ms.
     */
    private var clickItemTime = 0L
    private val scheduleAdapter: ScheduleAdapter by lazy {
        ScheduleAdapter()
    }

    override fun onViewBindingCreated(binding: SheduleWordEditBinding) {
        // Both arguments are required: the non-null assertions throw if the fragment has no
        // arguments or no "code".
        todayPos = arguments?.getInt("today", 0)!!
        code = arguments?.getString("code")!!
        // initView runs before the adapter and data are set up, so it only touches header views
        // and row labels.
        initView()
        initAdapter(binding)
        initData()
        showSelEducationPopup()
    }


    private fun initAdapter(binding: SheduleWordEditBinding) {
        binding.recyclerView.run {
            // Seven spans give one column per weekday; items fill row by row, so position 9 is row
            // 1, column 2.
            layoutManager = object : GridLayoutManager(binding.context, 7) {
                override fun canScrollVertically(): Boolean {
                    return false
                }
            }
            adapter = scheduleAdapter
            this.isNestedScrollingEnabled = true
        }
        scheduleAdapter.addChildClickViewIds(R.id.iv, R.id.llCotent)
        scheduleAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (isEditPopupShowing) return@setOnItemChildClickListener
            when (view.id) {
                // First tap selects the item, a second tap on the selected item opens the editor
                R.id.iv, ->
                    if (lastPos != position) {
                        view.isSelected = !view.isSelected
                        if (lastPos != -1) {
                            // Returns null when that row is not laid out, in which case the old
                            // highlight is left to the recycled view.
                            val lastView = scheduleAdapter.getViewByPosition(lastPos, R.id.iv)
                            lastView?.isSelected = false
                        }
                        lastPos = position
                    } else {
                        if (System.currentTimeMillis() - clickItemTime < 500) return@setOnItemChildClickListener
                        clickItemTime = System.currentTimeMillis()
                        isEditPopupShowing = true
                        // Opens the editor with an empty name and address, so an empty cell starts
                        // blank.
                        showEditPop(view, ClassInfo(null, "", ""), position)
                    }
                R.id.llCotent -> {
                    isEditPopupShowing = true
                    // Opens the editor filled with this cell's name and address; the id is null,
                    // and commitInfo writes back whatever id the popup returns.
                    showEditPop(
                        view,
                        ClassInfo(id = null, className = scheduleAdapter.getItem(position).className, classAddress = scheduleAdapter.getItem(position).classAddress),
                        position
                    )
                }

            }
        }
    }

    /**
     * Converts dp to pixels using the screen density and drops the fraction: 60.5 dp at density
     * 1.5 gives 90.75, returned as 90.
     */
    private fun dp2px(dp: Float): Int {
        val metrics = context.resources.displayMetrics
        val px = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            metrics
        )
        return px.toInt()
    }

    private fun initClassNumView() {
        // Outside level 2, each row label is 87 dp tall and centered. At level 2, labels are 60.5
        // dp and paired: even indexes hug the top with 18 dp padding and odd ones the bottom with
        // 23 dp.
        if (SPConfig.curClassScheduleEducation != 2) {
            viewBinding?.llCount?.children?.forEach { view ->
                view.paddingVertical = 0
                (view as TextView).gravity = Gravity.CENTER
                view.updateLayoutParams { height = 87.toDp }
            }
        } else {
            viewBinding?.llCount?.children?.forEachIndexed { index, view ->
                view.updateLayoutParams { height = dp2px(60.5f) }
                if (index % 2 == 0) {
                    (view as TextView).gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
                    view.paddingVertical = 18.toDp
                } else {
                    (view as TextView).gravity = Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
                    view.paddingVertical = 23.toDp
                }
            }
        }
    }

    private fun initData() {
        // Queries the database on the calling thread and replaces the whole adapter list for the
        // current level.
        val data = AppStore.dbGateway.classScheduleDao().getAllClassByEducationList(SPConfig.curClassScheduleEducation)
        scheduleAdapter.setList(data)
    }

    private fun initView() {
        setNowDayPosView(todayPos)
        initClassNumView()
        initIndexView()
        viewBinding?.ivUpdateTime?.setOnClickListener {
            // The popup gets the code read from the arguments; its callback does nothing here.
            PopupUtils.showPopup(ClassScheduleUpdateTimePopup(
                context,
                code
            ) {

            })
        }
    }

    private fun initIndexView() {
        when (SPConfig.curClassScheduleEducation) {
            2 -> {
                // Index labels 11 and 12 appear only for level 2. invisible keeps their space, so
                // the row heights do not shift.
                viewBinding?.tvIndex11?.visible()
                viewBinding?.tvIndex12?.visible()
            }
            else -> {
                viewBinding?.tvIndex11?.invisible()
                viewBinding?.tvIndex12?.invisible()

            }
        }
    }

    private fun setNowDayPosView(dayPos: Int?) {
        // Values 0 to 6 check day1 to day7. Any other value, including null, checks none.
        when (dayPos) {
            0 -> {
                viewBinding?.day1?.isChecked = true
            }
            1 -> {
                viewBinding?.day2?.isChecked = true
            }
            2 -> {
                viewBinding?.day3?.isChecked = true
            }
            3 -> {
                viewBinding?.day4?.isChecked = true
            }
            4 -> {
                viewBinding?.day5?.isChecked = true
            }
            5 -> {
                viewBinding?.day6?.isChecked = true
            }
            6 -> {
                viewBinding?.day7?.isChecked = true
            }
        }
    }

    /**
     * Set before an editor opens and cleared only by the popup's dismiss callback.
     */
    private var isEditPopupShowing = false
    private fun showEditPop(view: View, info: ClassInfo, position: Int) {
        PopupUtils.showPopup(
            ScheduleEditPopup(
                view.context,
                info,
                object : CommitClassInfoLister {
                    override fun commitInfo(classInfo: ClassInfo) {
                        // position was captured when the popup opened, so the edit goes to the
                        // cell that was tapped.
                        scheduleAdapter.getItem(position).classAddress = classInfo.classAddress
                        scheduleAdapter.getItem(position).className = classInfo.className
                        scheduleAdapter.getItem(position).classAddressId = classInfo.id
                        scheduleAdapter.notifyItemChanged(position)
                        // Saves the whole changed item, then posts "update_shedule" so listeners
                        // can reload.
                        AppStore.dbGateway.classScheduleDao().saveSchedule(scheduleAdapter.getItem(position))
                        BusUtils.post("update_shedule")
                    }
                }
            ) {
                isEditPopupShowing = false
            },
            true
        )
    }

    private fun showSelEducationPopup() {
        // The flag is set before the popup shows, so the choice is offered at most once.
        if (SPConfig.isClassEducationSelected) return
        SPConfig.isClassEducationSelected = true
        PopupUtils.showPopupDisableDismiss(
            SelEducationPopup(context, SPConfig.curClassScheduleEducation) {
                // Row labels, row heights and data are rebuilt from the newly chosen level before
                // the change is broadcast.
                initIndexView()
                initClassNumView()
                initData()
                BusUtils.post("update_schedule_education")
            }
        )
    }
}
