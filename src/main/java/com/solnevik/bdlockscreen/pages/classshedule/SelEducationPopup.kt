/*
 * A centered popup for choosing one of three education stages, coded 0, 1 and 2, starting from the
 * value passed in. Tapping a stage option only changes the local education field and refreshes the
 * highlight; nothing is stored until confirm. Confirm writes the value to SPConfig, sends a
 * tracking event, passes the value to the callback and then closes the popup. Cancel closes the
 * popup without storing the value or calling back. onCreate sets the first highlight and wires
 * every button to onClick.
 */
package com.solnevik.bdlockscreen.pages.classshedule

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PopSelEducationBinding
import com.solnevik.bdlockscreen.popup.base.BaseCenterPopup
import com.solnevik.bdlockscreen.utils.TrackHelper

//设置教育阶段
@SuppressLint("ViewConstructor")
class SelEducationPopup(
    context: Context,
    private var education: Int,
    private val callback: (education: Int) -> Unit,
) : BaseCenterPopup(context), View.OnClickListener {

    /**
     * The layout is inflated on first access with attachToRoot false, and getBindingRoot hands its
     * root to the base popup.
     */
    private val binding: PopSelEducationBinding by lazy {
        PopSelEducationBinding.inflate(LayoutInflater.from(context), centerPopupContainer, false)
    }

    /**
     * Exactly one option is marked selected for 0..2. Any other value leaves all three options
     * unmarked.
     */
    private fun initItemView() {
        binding.tvJuniorHighSchool.isSelected = education == 0
        binding.tvSeniorHighSchool.isSelected = education == 1
        binding.tvUniversity.isSelected = education == 2
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.iv_cancel -> {
                dismiss()
            }
            R.id.tv_confirm -> {
                SPConfig.setCurClassScheduleEducation(education)
                // A tracking event is sent only for 0..2. Any other value is still stored and
                // passed to the callback.
                when (education) {
                    0 -> TrackHelper.onEvent("kbjd.IM", "cz")
                    1 -> TrackHelper.onEvent("kbjd.IM", "gz")
                    2 -> TrackHelper.onEvent("kbjd.IM", "dx")
                }
                callback.invoke(education)
                dismiss()
            }
            R.id.tv_junior_high_school -> {
                // Tapping the option that is already selected returns early and skips a redundant
                // refresh.
                if (binding.tvJuniorHighSchool.isSelected) return
                education = 0
                initItemView()
            }
            R.id.tv_senior_high_school -> {
                if (binding.tvSeniorHighSchool.isSelected) return
                education = 1
                initItemView()
            }
            R.id.tv_university -> {
                if (binding.tvUniversity.isSelected) return
                education = 2
                initItemView()
            }
        }
    }

    override fun getBindingRoot(): View = binding.root

    override fun onCreate() {
        super.onCreate()
        initItemView()
        binding.apply {
            tvConfirm.setOnClickListener(this@SelEducationPopup)
            ivCancel.setOnClickListener(this@SelEducationPopup)
            tvJuniorHighSchool.setOnClickListener(this@SelEducationPopup)
            tvSeniorHighSchool.setOnClickListener(this@SelEducationPopup)
            tvUniversity.setOnClickListener(this@SelEducationPopup)
        }
    }
}
