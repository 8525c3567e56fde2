/*
 * Shows stored plans in a list with an add-row footer and wires row actions to popups and database
 * writes. Plans flow from the DAO's getAll() stream, through a sort by sortHash(), into the
 * adapter, which sets the first list directly and diffs later ones. Row callbacks look plans up by
 * adapter position, then open an edit popup, delete the plan, or flip its show status. These
 * writes return through the same stream to refresh both the list and the note on remaining slots.
 */
package com.solnevik.bdlockscreen.pages.plan.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.databinding.FragmentPlanMainBinding
import com.solnevik.bdlockscreen.databinding.ItemAddBinding
import com.solnevik.bdlockscreen.pages.plan.add.AddDialogPopup
import com.solnevik.bdlockscreen.pages.plan.add.EditPopup
import com.solnevik.bdlockscreen.pages.plan.store.PlanInfo
import com.solnevik.bdlockscreen.room.AppStore
import com.solnevik.bdlockscreen.utils.PopupUtils
import com.solnevik.wengine.getContext
import kotlinx.coroutines.launch

@SuppressLint("InflateParams")
class PlanListFragment : BaseVBFragment<FragmentPlanMainBinding>() {

    /**
     * Inflated once on first access and placed after the data rows; tapping its action opens the
     * add popup.
     */
    private val footView: View by lazy {
        ItemAddBinding.inflate(LayoutInflater.from(viewBinding?.let { getContext(it) })).let {
            it.action.setOnClickListener { view ->
                PopupUtils.showPopup(AddDialogPopup(view.context))
            }
            it.root
        }
    }

    /**
     * Built lazily so the footer and callbacks are attached exactly once, whatever the number of
     * list refreshes.
     */
    private val commonAdapter: CommonAdapter by lazy {
        CommonAdapter().apply {
            addFooterView(footView)
            setOnClickCallBack(object : ClickCallBack {
                override fun itemClick(position: Int) {
                    PopupUtils.showPopup(viewBinding?.let {
                        getContext(it)?.let { ctx ->
                            EditPopup(ctx, planInfo = getItemData(position))
                        }
                    })
                }

                override fun delete(position: Int) {
                    // The row is read and deleted inside the coroutine, and the list updates when
                    // the DAO stream emits again.
                    lifecycleScope.launch {
                        AppStore.dbGateway
                            .planDao()
                            .del(getItemData(position))
                    }
                }

                override fun showOrNot(position: Int) {
                    lifecycleScope.launch {
                        val item = getItemData(position)
                        try {
                            // A plan without an id is skipped without any database call.
                            val id = item.id ?: return@launch
                            AppStore.dbGateway
                                .planDao()
                                .updatePlanStateAndLimit(
                                    id,
                                    if (item.showStatus == 1) 0 else 1
                                )
                        } catch (e: RuntimeException) {
                            // Runtime failures from the update are caught and their message is
                            // passed to ToastUtils.b instead of crashing.
                            ToastUtils.b(e.message)
                        }
                    }
                }
            })
        }
    }

    /**
     * An empty adapter takes the list with setList, skipping the diff; later emissions go through
     * setDiffNewData and the adapter's item callback.
     */
    private fun commitList(mAdapter: CommonAdapter, dayList: MutableList<PlanInfo>) {
        val newList: List<PlanInfo> = sort(dayList)
        if (mAdapter.data.isEmpty()) {
            mAdapter.setList(newList)
        } else {
            mAdapter.setDiffNewData(newList)
        }
    }

    private fun sort(plans: MutableList<PlanInfo>): List<PlanInfo> {
        // Sorts in place by ascending sortHash(); the caller passes a copy, so the observed list
        // is never reordered.
        if (plans.size > 1) {
            plans.sortBy { it.sortHash() }
        }
        return plans
    }

    @SuppressLint("SetTextI18n")
    override fun onViewBindingCreated(binding: FragmentPlanMainBinding) {

        lifecycleScope.launch {
            // Observing with viewLifecycleOwner stops updates once the fragment's view is
            // destroyed.
            AppStore.dbGateway.planDao().getAll().asLiveData().observe(viewLifecycleOwner) {
                commitList(commonAdapter, it.toMutableList())
                // The count is 4 minus the plans with status 1, so three shown plans leave 1.
                viewBinding?.tvCountNote?.text =
                    StringBuilder()
                        .append("最多还可设置")
                        .append(4 - it.count { item -> item.showStatus == 1 })
                        .append("条显示在锁屏壁纸上～")
                        .toString()

            }
        }

        binding.recycler.apply {
            layoutManager = LinearLayoutManager(getContext(binding))
            adapter = commonAdapter
        }
    }
}
