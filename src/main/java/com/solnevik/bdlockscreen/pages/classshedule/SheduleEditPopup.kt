/*
 * Bottom popup for adding or editing one class entry, with a four-column grid of previously saved
 * entries to pick from. onCreate reads every stored entry, sets the title and the delete button by
 * whether the incoming classInfo has a name, and fills both inputs. Tapping a history item
 * replaces classInfo and refills the inputs. Complete checks both fields, writes them into
 * classInfo, trims the history when it holds more than 14 entries, inserts the entry, reloads the
 * stored row and hands it to the CommitClassInfoLister before dismissing. Delete first asks for
 * confirmation in a tip popup.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import android.content.Context
import android.view.LayoutInflater
import android.view.View

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.ToastUtils
import com.solnevik.bdlockscreen.components.classschedule.ClassInfo
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopSheduleEditBinding
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.wengine.getContext
import com.solnevik.wengine.getDp
import com.solnevik.wengine.views.SpaceItemDecoration

class SheduleEditPopup(
    context: Context, var classInfo: ClassInfo, var mCommitClassInfo: CommitClassInfoLister
) : BaseBottomPopup(context) {
    /**
     * Inflated lazily against bottomPopupContainer without attaching it; getBindingRoot hands its
     * root to the base popup.
     */
    private val binding by lazy {
        PopSheduleEditBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
    }
    /**
     * First touched in onCreate, which configures the RecyclerView once: four grid columns with
     * 5dp spacing in both directions.
     */
    private val sheduleHistoryAdapter: SheduleHistoryAdapter by lazy {
        val adapter = SheduleHistoryAdapter()
        binding.recyclerView.layoutManager = GridLayoutManager(binding.getContext(), 4)
        binding.recyclerView.adapter = adapter
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(5.getDp(), SpaceItemDecoration.Type.H))
        binding.recyclerView.addItemDecoration(SpaceItemDecoration(5.getDp(), SpaceItemDecoration.Type.V))
        // The tapped entry replaces classInfo itself, so Complete then edits and inserts that
        // object rather than the one passed in.
        adapter.setOnItemClickListener { _, _, position ->
            classInfo = sheduleHistoryAdapter.getItem(position)
            binding.editClassName.setText(classInfo.className)
            binding.editClassAddress.setText(classInfo.classAddress)
        }
        adapter
    }

    override fun getBindingRoot(): View {
        return binding.root
    }

    override fun onCreate() {
        super.onCreate()
        // Read synchronously; the same list later decides trimming and isn't reloaded after it is
        // fetched here.
        var classList = AppStore.dbGateway.classDao().getAll()

        // An entry with no name counts as new, so the delete button and its divider are hidden and
        // the add title is shown.
        if (classInfo.className.isNullOrEmpty() || classInfo.className.isNullOrEmpty()) {
            binding.tvDelete.visibility = View.GONE
            binding.viewLine.visibility = View.GONE
            binding.text.text = "添加课程"
        } else {
            binding.tvDelete.visibility = View.VISIBLE
            binding.viewLine.visibility = View.VISIBLE
            binding.text.text = "编辑课程"
        }

        if (classList.isEmpty()) {
            binding.textEmpty.visibility = View.VISIBLE
            binding.recyclerView.visibility = View.GONE
        } else {
            binding.recyclerView.visibility = View.VISIBLE
            binding.textEmpty.visibility = View.GONE
        }
        binding.editClassAddress.setText(classInfo.classAddress.orEmpty())
        binding.editClassName.setText(classInfo.className.orEmpty())
        // Reversed, so classList[0] ends up at the last adapter position.
        sheduleHistoryAdapter.addData(classList.reversed())
        sheduleHistoryAdapter.notifyDataSetChanged()

        binding.tvDelete.singleClick {
            PopupUtils.showPopup(
                SheduleDeleteTipPopup(context) {
                    // Deleting removes no database row; it commits a ClassInfo with id 0, a fixed
                    // name and an empty address, then closes the dialog.
                    mCommitClassInfo.commitInfo(ClassInfo(0, "没课", ""))
                    dialog.dismiss()
                })
        }

        binding.tvComplete.singleClick {
            val className = binding.editClassName.text.toString()
            if (className.isBlank()) {
                ToastUtils.b("请输入课程名称")
                return@singleClick
            }
            val classAddress = binding.editClassAddress.text.toString()
            if (classAddress.isBlank()) {
                ToastUtils.b("请输入上课教室")
                return@singleClick
            }
            SPConfig.setEidtSchedule(true)
            classInfo.classAddress = binding.editClassAddress.text.toString()
            classInfo.className = binding.editClassName.text.toString()
            // Database work runs in the popup's lifecycle scope, and dismiss waits until the
            // listener has been called.
            lifecycleScope.launchWhenCreated {
                // drop the oldest history entry before adding a new one
                if (classList.size > 14) {
                    // With 15 entries, classList[0] is deleted from the database; because the
                    // adapter holds the reversed list, that entry sits at adapter position 14,
                    // which is size - 1.
                    AppStore.dbGateway.classDao().del(classList.get(0))
                    sheduleHistoryAdapter.removeAt(classList.size - 1)
                }
                AppStore.dbGateway.classDao().insertAllSync(classInfo)

                // Reloaded by name and address, so the listener receives the row as stored rather
                // than the edited object.
                AppStore.dbGateway.classDao().getClassItem(classInfo.className, classInfo.classAddress)
                    .apply {
                        mCommitClassInfo.commitInfo(this)
                    }
                dismiss()
            }
        }
    }
}
