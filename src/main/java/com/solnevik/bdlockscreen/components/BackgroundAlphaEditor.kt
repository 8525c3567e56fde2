/*
 * Edits a background alpha as a Float from 0 to 1 through a seek bar, converting to and from
 * whole-percent progress.
 */
package com.solnevik.bdlockscreen.components

import android.content.Context
import android.widget.SeekBar
import com.solnevik.bdlockscreen.databinding.LayoutPropEditorBackgroundAlphaBinding
import com.solnevik.wengine.prop.PropEditor

/**
 * 背景透明度
 */
class BackgroundAlphaEditor : PropEditor<Float, LayoutPropEditorBackgroundAlphaBinding>() {

    override fun onBindValue(value: Float?, viewBinding: LayoutPropEditorBackgroundAlphaBinding) {
        // A null value shows as alpha 1, so progress 100, and 0.567 shows as 56 because toInt
        // truncates.
        viewBinding.seekBar.progress = ((value ?: 1f) * 100).toInt()
    }

    override fun onViewCreated(
        context: Context,
        viewBinding: LayoutPropEditorBackgroundAlphaBinding
    ) {
        viewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            // Progress 37 is committed as 0.37, so alpha is kept only to hundredths.
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Only the user's changes are committed, not the progress set in code by onBindValue.
                if (fromUser) commitValue(progress / 100f)
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
            }
        })
    }
}
