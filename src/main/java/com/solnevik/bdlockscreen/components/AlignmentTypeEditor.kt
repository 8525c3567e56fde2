/*
 * Edits an Int alignment with three radio buttons, each tied to one Gravity value: left or right
 * with vertical centring, or full centring. onBindValue checks the button that matches a stored
 * value. The radio group's listener, set up in onViewCreated, commits the matching Gravity when
 * the checked button changes. A non-zero resource becomes the background of all three buttons.
 */
package com.solnevik.bdlockscreen.components

import android.content.Context
import android.view.Gravity
import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.databinding.PropAlignmentTypeBinding
import com.solnevik.wengine.prop.PropEditor

/**
 * 对齐方式
 */
class AlignmentTypeEditor(var resource: Int = 0) : PropEditor<Int, PropAlignmentTypeBinding>() {

    /**
     * Any value other than the three combinations, null included, leaves the buttons as they are.
     */
    override fun onBindValue(value: Int?, viewBinding: PropAlignmentTypeBinding) {
        when (value) {
            Gravity.CENTER -> {
                viewBinding.radioCenter.isChecked = true
            }
            Gravity.LEFT or Gravity.CENTER_VERTICAL -> {
                viewBinding.radioLeft.isChecked = true
            }
            Gravity.RIGHT or Gravity.CENTER_VERTICAL -> {
                viewBinding.radioRight.isChecked = true
            }
        }
    }

    override fun onViewCreated(context: Context, viewBinding: PropAlignmentTypeBinding) {
        // Zero keeps the backgrounds given by the layout.
        if (resource != 0) {
            viewBinding.radioLeft.setBackgroundResource(resource)
            viewBinding.radioCenter.setBackgroundResource(resource)
            viewBinding.radioRight.setBackgroundResource(resource)
        }
        viewBinding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio_left -> {
                    commitValue(Gravity.LEFT or Gravity.CENTER_VERTICAL)
                }
                R.id.radio_center -> {
                    commitValue(Gravity.CENTER)
                }
                R.id.radio_right -> {
                    commitValue(Gravity.RIGHT or Gravity.CENTER_VERTICAL)
                }
            }
        }
    }

}
