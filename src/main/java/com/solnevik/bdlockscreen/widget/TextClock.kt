/*
 * Shows the current time formatted with the pattern held in the view's tag, or a weekday label via
 * `cnWeek` when the tag is "EEE". The text is refreshed at each minute boundary by a runnable that
 * reposts itself, started and cancelled as the view's visibility changes.
 */
package com.solnevik.bdlockscreen.widget

import android.content.Context
import android.text.format.DateFormat
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.solnevik.bdlockscreen.pages.plan.time.cnWeek
import java.util.Calendar

class TextClock @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(
        context,
        attrs,

        ) {

    private val updateTickRunnable = object : Runnable {
        override fun run() {
            if ((tag?.toString() ?: "") == "EEE") {
                text = Calendar.getInstance().cnWeek(format = "星期%s")
            } else {
                text = DateFormat.format(tag?.toString() ?: "", System.currentTimeMillis())
            }
            // Targets the next whole minute; at 10:15:42.300 the next run is 10:16:00.000, so the
            // delay is 17700 ms.
            val cal = Calendar.getInstance()
            cal.add(Calendar.MINUTE, 1)
            cal.set(Calendar.SECOND, 0)
            cal.set(Calendar.MILLISECOND, 0)

            val delay = cal.timeInMillis - System.currentTimeMillis()

// 避免调度过于频繁
            val safeDelay = if (delay > 0) delay else 1000L

            postDelayed(this, safeDelay)
        }
    }

    override fun onVisibilityAggregated(isVisible: Boolean) {
        super.onVisibilityAggregated(isVisible)
        if (isVisible) {
            updateTickRunnable.run()
        } else {
            // Stops the rescheduling chain while the view is hidden.
            removeCallbacks(updateTickRunnable)
        }
    }

}
