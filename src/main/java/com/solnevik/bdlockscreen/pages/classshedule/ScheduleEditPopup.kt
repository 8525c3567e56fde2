/*
 * Provides a bottom popup for adding or editing one class slot, with a name field and, for
 * university classes only, a classroom field. onCreate reads the saved class history synchronously
 * and picks add or edit mode from whether the class name is empty. It then wires the delete and
 * complete buttons. Tapping a history cell fills the fields. Completing trims the history, stores
 * the entry unless an identical one exists, and passes the stored record back through the commit
 * listener.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.components.classschedule.ClassInfo
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopSheduleEditBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.wengine.context
import com.solnevik.wengine.getDp
import com.solnevik.wengine.dp
import com.solnevik.wengine.views.SpaceItemDecoration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@SuppressLint("ViewConstructor")
class ScheduleEditPopup(
    context: Context,
    var classInfo: ClassInfo,
    var mCommitClassInfo: CommitClassInfoLister,
    var dismissFunc: () -> Unit
) : BaseBottomPopup(context, false) {
    /**
     * Inflated against the popup container without attaching, so getBindingRoot can hand the root
     * to the base popup.
     */
    private val binding by lazy {
        PopSheduleEditBinding.inflate(
            LayoutInflater.from(context),
            bottomPopupContainer,
            false
        )
    }

    /**
     * The first access, from onCreate, builds a 4-column grid with 5dp horizontal and vertical
     * spacing. A click copies both name and address into classInfo, but only refreshes the address
     * field for university classes.
     */
    internal val scheduleHistoryAdapter: ScheduleHistoryAdapter by lazy {
        ScheduleHistoryAdapter().also { history ->
            binding.recyclerView.layoutManager = GridLayoutManager(binding.context, 4)
            binding.recyclerView.adapter = history
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(5.dp, SpaceItemDecoration.Type.H))
            binding.recyclerView.addItemDecoration(SpaceItemDecoration(5.dp, SpaceItemDecoration.Type.V))
            history.setOnItemClickListener { _, view, position ->
                val entity = scheduleHistoryAdapter.getItem(position)
                classInfo.classAddress = entity.classAddress
                classInfo.className = entity.className
                binding.editClassName.setText(classInfo.className)
                if (classInfo.isUniversityClass)
                    binding.editClassAddress.setText(classInfo.classAddress)
            }
        }
    }

    override fun onCreate() {
        super.onCreate()
        // Runs on the calling thread. The returned snapshot is kept and reused later by the
        // complete handler's size check.
        val list = AppStore.dbGateway.classDao().getAllByEducation()
        // A non-empty name means an existing slot, so the delete button, its divider and the edit
        // title are shown.
        if (classInfo.className.isNotEmpty()) {
            binding.tvDelete.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            binding.text.text = "编辑课程"
        } else {
            binding.tvDelete.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
            binding.text.text = "添加课程"
        }
        binding.tvClassAddress.visibility =
            if (classInfo.isUniversityClass) View.VISIBLE else View.GONE
        binding.editClassAddress.visibility =
            if (classInfo.isUniversityClass) View.VISIBLE else View.GONE
        // Shows the empty-history text instead of the grid when nothing is stored.
        if (list.isEmpty()) {
            binding.textEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.textEmpty.visibility = View.GONE
        }
        binding.editClassAddress.setText(classInfo.classAddress)
        binding.editClassName.setText(classInfo.className)
        scheduleHistoryAdapter.addData(list.toMutableList())
        scheduleHistoryAdapter.notifyDataSetChanged()
        // Delete asks for confirmation first. Confirming commits a new ClassInfo with id 0 and an
        // empty address, then closes the popup.
        binding.tvDelete.singleClick {
            val block: () -> Unit = {
                mCommitClassInfo.commitInfo(classInfo = ClassInfo(0, "没课", ""))
                dialog.dismiss()
                dismissFunc()
            }
            PopupUtils.showPopup(SheduleDeleteTipPopup(context, block))
        }
        binding.tvComplete.singleClick {
            // The name is always required. A classroom is required only for university classes.
            if (binding.editClassName.text.toString().isBlank()) {
                ToastUtils.showShort("请输入课程名称")
                return@singleClick
            }
            if (classInfo.isUniversityClass) {
                if (binding.editClassAddress.text.toString().isBlank()) {
                    ToastUtils.showShort("请输入上课教室")
                    return@singleClick
                }
            }
            // Records in preferences that the schedule was edited, before the save starts.
            SPConfig.eidtSchedule = true
            if (classInfo.isUniversityClass)
                classInfo.classAddress = binding.editClassAddress.text.toString()
            classInfo.className = binding.editClassName.text.toString()

            GlobalScope.launch(Dispatchers.IO) {
                // Keep the history bounded by dropping its oldest entry
                if (list.size > 14) {
                    // The check uses the snapshot from onCreate, so at most one oldest row is
                    // dropped per save. For example, 15 stored entries lose list[0].
                    AppStore.dbGateway.classDao().del(list[0])
                    withContext(Dispatchers.Main) {
                        scheduleHistoryAdapter.removeAt(0)
                    }
                }
                // Skips the insert when an adapter row already has the same name and address.
                var insert = true
                scheduleHistoryAdapter.data.forEach {
                    if (it.className == classInfo.className && it.classAddress == classInfo.classAddress) {
                        insert = false
                    }
                }
                if (insert)
                    AppStore.dbGateway.classDao().insertSync(classInfo)
                // Re-reads the row by name and address so the listener gets the stored record. If
                // the lookup returns null, it falls back to classInfo.
                val tmpClassInfo =
                    AppStore.dbGateway.classDao().getClassItem(classInfo.className, classInfo.classAddress)
                // The listener and dismiss run back on the main thread.
                withContext(Dispatchers.Main) {
                    mCommitClassInfo.commitInfo(classInfo = tmpClassInfo ?: classInfo)
                    dismiss()
                }
            }
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Notifies the caller whenever the popup closes.
        dismissFunc()
    }

    override fun getBindingRoot(): View {
        return binding.root
    }
}
