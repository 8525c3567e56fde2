/*
 * Edits a text-size step from -2 to 2 on a seek bar with stops at 0, 25, 50, 75 and 100. Releasing
 * the thumb snaps it to the nearest stop and commits that step. Each progress change moves a label
 * over the thumb.
 */
package com.solnevik.bdlockscreen.components

import android.content.Context
import android.widget.SeekBar
import com.solnevik.bdlockscreen.databinding.LayoutPropEditorTextSizeBinding
import com.solnevik.wengine.prop.PropEditor

/**
 * 字体大小
 */
class TextSizeEditor : PropEditor<Int, LayoutPropEditorTextSizeBinding>() {

    override fun onBindValue(value: Int?, viewBinding: LayoutPropEditorTextSizeBinding) {
        if (value == null) {
            return
        }
        // Step 0 maps to progress 50 and step -2 to 0; null leaves the bar untouched.
        viewBinding.seekBar.progress = (value + 2) * 25
    }

    override fun onViewCreated(
        context: Context,
        viewBinding: LayoutPropEditorTextSizeBinding
    ) {
        viewBinding.seekBar.setOnSeekBarChangeListener(object : SeekBar.OnSeekBarChangeListener {
            override fun onProgressChanged(seekBar: SeekBar, progress: Int, fromUser: Boolean) {
                // Posted so the thumb bounds are read after the seek bar has moved the thumb.
                seekBar.post(Runnable {
                    val bounds = seekBar.thumb.copyBounds()
                    viewBinding.tvText.x =
                        bounds.left.toFloat() + (bounds.width() / 4f)
                    // Between stops the label keeps its last text.
                    val textSizeStr: CharSequence = when (progress) {
                        0 -> "极小"
                        25 -> "中小"
                        50 -> "标准"
                        75 -> "中大"
                        100 -> "极大"
                        else -> viewBinding.tvText.text
                    }
                    viewBinding.tvText.text = textSizeStr
                })
            }

            override fun onStartTrackingTouch(seekBar: SeekBar) {
            }

            override fun onStopTrackingTouch(seekBar: SeekBar) {
                // Progress 63 gives 2 with remainder 13, which is above 12.5, so it snaps to 75
                // and commits 1; progress 62 snaps to 50 and commits 0.
                var currentProgress = (seekBar.progress / 25);
                if (seekBar.progress % 25f > 25 / 2f) {
                    currentProgress++;
                }
                seekBar.progress = 25 * currentProgress
                commitValue(currentProgress - 2)
            }
        })
    }
}
