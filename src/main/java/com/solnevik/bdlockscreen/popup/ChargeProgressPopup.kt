/*
 * Bottom sheet showing the charge progress effects of one charge animation in a four-column grid
 * and letting the user pick one. getData loads the list from the API gateway off the main thread,
 * puts a "no effect" row first and fills dataList, the list the adapter also holds. When binding,
 * the adapter highlights the row whose id equals curEffectId and records that row's position. A
 * click uses that position to redraw the old selection, saves the new id through SPConfig keyed by
 * chargeAnimId, passes it to onItemClick and dismisses.
 */
package com.solnevik.bdlockscreen.popup

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView

import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager

import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SizeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.makeramen.roundedimageview.RoundedImageView
import com.bumptech.glide.Glide
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.beans.ChargeProgressEffect
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopupChargeProgressBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.singleClick
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.popup.base.BaseBottomPopup
import com.solnevik.bdlockscreen.room.ApiException
import com.solnevik.bdlockscreen.room.AppStore

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

//充电进度特效
class ChargeProgressPopup(
    context: Context,
    private val chargeAnimId: Long,
    private var curEffectId: Long,
    private val onItemClick: (Long) -> Unit
) : BaseBottomPopup(context, false) {
    private val dataList = ArrayList<ChargeProgressEffect>()
    private val adapter = Adapter(dataList)
    /**
     * Stays -1 until the adapter binds a row matching curEffectId; while it is -1 a click redraws
     * only the clicked row.
     */
    private var lastSelectedPosition = -1

    override fun getBindingRoot(): View {
        binding = PopupChargeProgressBinding.inflate(LayoutInflater.from(context), bottomPopupContainer, false)
        return binding.root
    }

    private lateinit var binding: PopupChargeProgressBinding
    override fun onCreate() {
        binding.recyclerView.layoutManager = GridLayoutManager(context, 4)
        binding.recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, i ->
            val lastPosition = lastSelectedPosition
            val curId = dataList[i].id
            // Picking the effect that is already selected closes the sheet without saving or
            // calling onItemClick.
            if (curId == curEffectId) {
                dismiss()
                return@setOnItemClickListener
            }

            curEffectId = curId
            if (lastPosition >= 0) {
                adapter.notifyItemChanged(lastPosition)
            }
            adapter.notifyItemChanged(i)

            SPConfig.setChargeProgressEffectId(chargeAnimId, curId)
            LogUtils.d("选中的特效：${dataList[i]}")
            onItemClick.invoke(curEffectId)
            dismiss()
        }

        binding.ivClose.singleClick {
            dismiss()
        }

        getData()
    }

    private fun getData() {
        lifecycleScope.launch(Dispatchers.IO) {
            val rsp = withContext(Dispatchers.IO) {
                try {
                    AppStore.apiGateway.getChargeProgressEffects(chargeAnimId)
                } catch (e: Throwable) {
                    ApiException.build(e).toResponse<List<ChargeProgressEffect>>()
                }
            }
            if (rsp.isSuccess()) {
                val rspData = rsp.data
                // A null or empty list also leaves the grid empty, without even the no-effect row.
                if (rspData.isNullOrEmpty()) {
                    return@launch
                }
                withContext(Dispatchers.Main) {
                    // The adapter's list changes here on the main thread, just before its notify.
                    // Leading row with id -1 stands for "no effect" and is selectable like the others.
                    dataList.add(ChargeProgressEffect(0, "", "", -1))
                    dataList.addAll(rspData)
                    adapter.notifyDataSetChanged()
                }
            }
        }

    }

    inner class Adapter(data: MutableList<ChargeProgressEffect>) :
        BaseQuickAdapter<ChargeProgressEffect, BaseViewHolder>(R.layout.item_charge_progress, data) {
        override fun convert(holder: BaseViewHolder, item: ChargeProgressEffect) {
            val ivSelect = holder.getView<ImageView>(R.id.iv_select)
            val ivExclusive = holder.getView<ImageView>(R.id.iv_exclusive)
            val ivEffect = holder.getView<RoundedImageView>(R.id.iv_effect)
            val ivEffectNo = holder.getView<ImageView>(R.id.iv_effect_no)
            if (curEffectId == item.id) {
                // Records where the current selection is drawn so the next click can redraw that
                // row as unselected; the 2dp border marks the selected tile.
                lastSelectedPosition = holder.adapterPosition
                ivSelect.visible()
                ivEffect.setBorderWidth(SizeUtils.dp2px(2f).toFloat())
            } else {
                ivSelect.gone()
                ivEffect.setBorderWidth(0f)
            }

            // The no-effect row gets a flat grey fill and the placeholder icon instead of a Glide
            // image, and it never shows the exclusive badge.
            if (item.id == -1L) {
                ivEffectNo.visible()
                ivExclusive.gone()
                ivEffect.setImageDrawable(ColorDrawable(Color.parseColor("#757575")))
            } else {
                ivEffectNo.gone()
                // Only effectsFlag 1 shows the exclusive badge; any other value hides it, which
                // also resets recycled views.
                val isExclusive = item.effectsFlag == 1
                ivExclusive.isVisible = isExclusive
                Glide.with(context)
                    .load(item.effectsUrl)
                    .into(ivEffect)
            }

        }
    }
}
