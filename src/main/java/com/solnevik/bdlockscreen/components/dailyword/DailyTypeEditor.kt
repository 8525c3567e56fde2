/*
 * Property editor for the daily word type, offered as the values "jt", "dt" and "custom", plus
 * custom text. On creation it commits the saved type from SPConfig, fills the text field and wires
 * a text watcher and a radio listener, both of which call commitValue; onBindValue maps a value
 * back to the checked radio.
 */
package com.solnevik.bdlockscreen.components.dailyword

import android.content.Context
import android.text.Editable
import android.text.TextWatcher

import com.solnevik.bdlockscreen.R
import com.solnevik.bdlockscreen.config.SPConfig
import com.solnevik.bdlockscreen.databinding.PropDailyTypeBinding
import com.solnevik.bdlockscreen.ext.gone
import com.solnevik.bdlockscreen.ext.visible
import com.solnevik.bdlockscreen.utils.TrackHelper
import com.solnevik.wengine.prop.PropEditor

class DailyTypeEditor : PropEditor<String, PropDailyTypeBinding>() {

    override fun onBindValue(value: String?, viewBinding: PropDailyTypeBinding) {
        // Any value other than "jt" or "dt", including null, checks the custom radio.
        when(value) {
            "jt" -> {
                viewBinding.radioJt.isChecked = true
            }
            "dt" -> {
                viewBinding.radioDt.isChecked = true
            }
            else -> {
                viewBinding.radioCustom.isChecked = true
            }
        }
    }

    override fun onViewCreated(context: Context, viewBinding: PropDailyTypeBinding) {
        commitValue(SPConfig.dailyWordType)
        // The text is set before the watcher is added, so filling in the saved content does not
        // fire afterTextChanged and switch the value to custom.
        viewBinding.etContent.setText(SPConfig.customDailyContent)
        viewBinding.etContent.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(
                s: CharSequence?,
                start: Int,
                count: Int,
                after: Int
            ) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Each edit stores the text as the edit-time custom content and commits "custom", so
            // typing selects custom even without touching the radio.
            override fun afterTextChanged(s: Editable?) {
                SPConfig.customDailyContentWhenEdit = s.toString()
                commitValue("custom", true)
            }
        })
        viewBinding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId) {
                R.id.radio_custom -> {
                    commitValue("custom", true)
                    viewBinding.etContent.visible()
                }
                R.id.radio_dt -> {
                    TrackHelper.onEvent("mryyjd.IM", "dt")
                    viewBinding.etContent.gone()
                    commitValue("dt")
                }
                R.id.radio_jt -> {
                    TrackHelper.onEvent("mryyjd.IM", "jt")
                    viewBinding.etContent.gone()
                    commitValue("jt")
                }
            }
        }
    }
}
