/*
 * Plans reach the list through one path: the DAO's getAll() stream, sorted by sortHash, is fed
 * into PlanAdapter. Row actions never edit the adapter themselves. They either open a popup or
 * write through planDao(), and the changed rows come back as a new emission of the same stream.
 * The first emission fills the adapter with setList. Later emissions go through setDiffNewData, so
 * the adapter's diff callback decides which rows are rebound.
 */
package com.solnevik.bdlockscreen.pages.plan.fragment

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solnevik.baselib.base.BaseVBFragment
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.FragmentPlanMainBinding
import com.solnevik.bdlockscreen.databinding.ItemAddBinding
import com.solnevik.bdlockscreen.pages.plan.PlanInfo
import com.solnevik.bdlockscreen.pages.plan.add.AddDialogPopup
import com.solnevik.bdlockscreen.pages.plan.add.EditPopup
import com.solnevik.bdlockscreen.popup.PopupUtils
import com.solnevik.bdlockscreen.room.AppStore

/**
 * The "列表" page of the to-do widget's editor (PlanMainPopup): every countdown and to-do in
 * plan_info, shown ones first. Tapping a plan opens it in EditPopup; its swipe menu shows or hides
 * it on the lock screen, or deletes it; the footer adds a new one through AddDialogPopup.
 */
class TaskListFragment : BaseVBFragment<FragmentPlanMainBinding>() {

    /**
     * Built lazily once per fragment instance. Only views whose ids are passed to
     * addChildClickViewIds reach the child click listener, so a new clickable view in item_plan
     * needs its id added here.
     */
    val planAdapter: PlanAdapter by lazy {
        PlanAdapter().apply {
            addChildClickViewIds(R.id.mShadowLayout, R.id.tv_delete, R.id.tv_show_or_not)
            setOnItemChildClickListener { _, view, position -> onPlanChildClick(view, position) }
        }
    }

    /**
     * The position indexes the adapter's data list through getPlanAt. The plan is looked up at
     * click time and is not cached per row.
     */
    private fun onPlanChildClick(view: View, position: Int) {
        when (view.id) {
            R.id.mShadowLayout -> {
                val ctx = context ?: return
                PopupUtils.showPopup(
                    EditPopup(ctx, 0, planAdapter.itemCount, planAdapter.getPlanAt(position)),
                    true
                )
            }
            // The row is not removed by hand. It disappears when the DAO stream emits the list
            // without it.
            R.id.tv_delete -> lifecycleScope.launchWhenCreated {
                AppStore.dbGateway.planDao().del(planAdapter.getPlanAt(position))
            }
            R.id.tv_show_or_not -> lifecycleScope.launchWhenCreated {
                val item = planAdapter.getPlanAt(position)
                // A plan without a database id cannot be updated, so the tap is ignored.
                val id = item.id ?: return@launchWhenCreated
                // The toggle maps showStatus 1 to 0 and any other value to 1. Only a
                // RuntimeException is turned into a toast; any other exception is not caught here.
                try {
                    AppStore.dbGateway.planDao()
                        .updatePlanStateAndLimit(id, if (item.showStatus == 1) 0 else 1)
                } catch (e: RuntimeException) {
                    // Showing more plans than the lock screen holds is refused with a message.
                    ToastUtils.showShort(e.message)
                }
            }
        }
    }

    /**
     * The footer is inflated without a parent view, which is what this lint suppression covers.
     */
    @SuppressLint("InflateParams")
    override fun onViewBindingCreated(binding: FragmentPlanMainBinding) {
        val footer = ItemAddBinding.inflate(LayoutInflater.from(binding.root.context))
        footer.action.setOnClickListener { v ->
            PopupUtils.showPopup(AddDialogPopup(v.context, planAdapter.itemCount))
        }
        planAdapter.addFooterView(footer.root)
        binding.recycler.layoutManager = LinearLayoutManager(binding.root.context)
        binding.recycler.adapter = planAdapter

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view gets exactly one observer.
        AppStore.dbGateway.planDao().getAll().asLiveData().observe(viewLifecycleOwner) { plans ->
            val sorted = plans.sortedBy { it.sortHash() }
            // An empty adapter, on first load or after every plan was deleted, takes the list
            // directly. Otherwise the diff keeps unchanged rows and animates the changes.
            if (planAdapter.data.isEmpty()) planAdapter.setList(sorted) else planAdapter.setDiffNewData(sorted.toMutableList())
        }
    }

    /** The rows of item_plan: the plan's text, a mark when it shows on the lock screen. */
    class PlanAdapter : BaseQuickAdapter<PlanInfo, BaseViewHolder>(R.layout.item_plan) {

        init {
            setDiffCallback(object : DiffUtil.ItemCallback<PlanInfo>() {
                // Rows match by database id, so an edited plan is rebound in place rather than
                // removed and re-added.
                override fun areItemsTheSame(oldItem: PlanInfo, newItem: PlanInfo) = oldItem.id == newItem.id

                // Compares only what convert draws: the display text, as a String so that spans do
                // not count, and showStatus. Other field changes do not rebind a row.
                override fun areContentsTheSame(oldItem: PlanInfo, newItem: PlanInfo) =
                    oldItem.getToDisplayText().toString() == newItem.getToDisplayText().toString() &&
                        oldItem.showStatus == newItem.showStatus
            })
        }

        fun getPlanAt(position: Int): PlanInfo = getItem(position)

        override fun convert(holder: BaseViewHolder, item: PlanInfo) {
            holder.setText(R.id.tv_content, item.getToDisplayText())
            val shown = item.showStatus == 1
            // INVISIBLE rather than GONE keeps the row layout the same whether or not the mark is
            // shown.
            holder.getView<View>(R.id.iv_visiAble).visibility = if (shown) View.VISIBLE else View.INVISIBLE
            // The button names the action a tap will take, the opposite of the current state.
            holder.setText(R.id.tv_show_or_not, if (shown) "不显示" else "显示")
        }
    }
}
